/*
 * Chest GUI click action that sells a shop item. It checks the clicking player's coin balance,
 * deducts the item's cost, then runs each of the item's commands from the console with %player%
 * replaced by the buyer's name.
 */
package kr.drateno.convictcoins.action;

import com.massivecraft.massivecore.chestgui.ChestActionAbstract;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.convictcoins.CoinsPlugin;
import kr.drateno.convictcoins.api.CoinsAPI;
import kr.drateno.convictcoins.entity.MConf;
import kr.drateno.convictcoins.entity.object.ShopItem;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ActionPurchaseItem extends ChestActionAbstract
{
	private ShopItem item;

	public ActionPurchaseItem(ShopItem item)
	{
		this.item = item;
	}

	@Override
	public boolean onClick(InventoryClickEvent event)
	{
		Player player = (Player) event.getWhoClicked();

		if (!CoinsAPI.canAffordPlayer(player, (int) item.getCost()))
		{
			MixinMessage.get().msgOne(player, MConf.get().cannotAffordBuy);
			return false;
		}

		CoinsAPI.removePlayer(player, item.getCost());

		// Commands run only after the cost has been taken; an item with an empty command list just
		// costs coins.
		for (String command : item.getCommands())
		{
			// Sent as the console sender, so the commands do not depend on the buyer's own
			// permissions.
			CoinsPlugin.get().getServer().dispatchCommand(CoinsPlugin.get().getServer().getConsoleSender(), command.replace("%player%", player.getName()));
		}

		return true;
	}
}
