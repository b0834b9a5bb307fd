/*
 * Opens a chest menu for depositing beacons. The inventory's size and title come from MConf, and
 * slots 11, 13 and 15 show stacks of 1, 32 and 64 of the beacon material. Each of those slots is
 * bound to an ActionDepositBeacon of the same amount. The gui is then passed to
 * InventoryUtil.fillInventory and opened for the player.
 */
package kr.drateno.convictcoins.cmd.beacons;

import com.massivecraft.massivecore.chestgui.ChestGui;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.requirement.RequirementIsPlayer;
import com.massivecraft.massivecore.util.Txt;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.action.ActionDepositBeacon;
import kr.drateno.convictcoins.entity.MConf;
import kr.drateno.convictcoins.util.InventoryUtil;
import kr.drateno.convictcoins.util.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class CmdBeaconsGui extends BeaconsCommand
{
	private static CmdBeaconsGui i = new CmdBeaconsGui();
	public static CmdBeaconsGui get() {return i; }

	public CmdBeaconsGui()
	{
		this.setDesc("deposit beacons by gui");
		this.addRequirements(RequirementIsPlayer.get());
		this.addRequirements(RequirementHasPerm.get(Perm.DEPOSIT));
	}

	@Override
	public void perform()
	{
		// Bukkit needs a chest size that is a multiple of nine, and it must reach slot 15, so
		// beaconSize has to be at least 18.
		Inventory inventory = Bukkit.createInventory(null, MConf.get().beaconSize, Txt.parse(MConf.get().beaconName));
		ChestGui chestGui = ChestGui.getCreative(inventory);
		// Without autoclosing the menu stays open after a click, so several deposits can be made
		// in a row; autoremoving drops the gui from MassiveCore's tracking once it closes.
		chestGui.setAutoclosing(false);
		chestGui.setAutoremoving(true);
		chestGui.setSoundOpen(null);
		chestGui.setSoundClose(null);

		// The same number sets both the shown stack size and the format argument for the name and
		// lore, so a placeholder in them reads 1, 32 or 64.
		chestGui.getInventory().setItem(11, new ItemBuilder(MConf.get().beaconItemMaterial).amount(1).name(Txt.parse(MConf.get().beaconItemName, 1)).lore(Txt.parse(MConf.get().beaconItemLore, 1)));
		chestGui.getInventory().setItem(13, new ItemBuilder(MConf.get().beaconItemMaterial).amount(32).name(Txt.parse(MConf.get().beaconItemName, 32)).lore(Txt.parse(MConf.get().beaconItemLore, 32)));
		chestGui.getInventory().setItem(15, new ItemBuilder(MConf.get().beaconItemMaterial).amount(64).name(Txt.parse(MConf.get().beaconItemName, 64)).lore(Txt.parse(MConf.get().beaconItemLore, 64)));

		chestGui.setAction(11, new ActionDepositBeacon(1));
		chestGui.setAction(13, new ActionDepositBeacon(32));
		chestGui.setAction(15, new ActionDepositBeacon(64));

		InventoryUtil.fillInventory(chestGui);
		me.openInventory(chestGui.getInventory());
	}
}
