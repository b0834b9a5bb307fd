/*
 * Chest GUI click action that takes a fixed number of the configured beacon material from the
 * clicking player's inventory and tells the player whether it worked.
 */
package kr.drateno.convictcoins.action;

import com.massivecraft.massivecore.chestgui.ChestActionAbstract;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.convictcoins.entity.MConf;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class ActionDepositBeacon extends ChestActionAbstract
{
	/**
	 * Items taken per click, fixed at construction; CmdBeaconsGui builds these with 1, 32 and 64.
	 */
	private int amount;

	public ActionDepositBeacon(int amount)
	{
		this.amount = amount;
	}

	@Override
	public boolean onClick(InventoryClickEvent event)
	{
		Player player = (Player) event.getWhoClicked();

		// contains(material, amount) counts across all stacks, so 64 held as 40 plus 24 passes.
		if (!player.getInventory().contains(MConf.get().beaconItemMaterial, amount))
		{
			MixinMessage.get().msgOne(player, MConf.get().notEnoughBeacons, amount);
			return false;
		}

		player.getInventory().removeItem(new ItemStack(MConf.get().beaconItemMaterial, amount));

		MixinMessage.get().msgOne(player, MConf.get().depositedBeacons, amount);

		return true;
	}
}
