/*
 * Opens a chest GUI token shop, but only for a player standing in the WorldGuard region whose id
 * is "pvp". The region check goes through EngineWorldGuard. If it passes, the command builds an
 * inventory whose size and title come from MConf. For each ShopItems entry, it places a display
 * item at that entry's slot and binds a purchase action to the same slot. It then fills the
 * inventory and opens it for the sender.
 */
package kr.drateno.convictcoins.cmd.coins;

import com.massivecraft.massivecore.chestgui.ChestGui;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.requirement.RequirementIsPlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;
import com.massivecraft.massivecore.util.Txt;

import java.util.ArrayList;
import java.util.List;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.action.ActionPurchaseItem;
import kr.drateno.convictcoins.entity.MConf;
import kr.drateno.convictcoins.entity.ShopItems;
import kr.drateno.convictcoins.entity.object.ShopItem;
import kr.drateno.convictcoins.integration.EngineWorldGuard;
import kr.drateno.convictcoins.util.InventoryUtil;
import kr.drateno.convictcoins.util.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class CmdCoinsShop extends CoinsCommand {

    // -------------------------------------------------- //
    // SINGLETON
    // -------------------------------------------------- //
    private static CmdCoinsShop i = new CmdCoinsShop();
    public static CmdCoinsShop get() { return i; }


    // -------------------------------------------------- //
    // CONSTRUCTOR
    // -------------------------------------------------- //
    public CmdCoinsShop() {

        // Description
        this.setDesc("open the token shop");

        // Requirements
        this.addRequirements(RequirementIsPlayer.get());
        // The command needs both a player sender and the shop permission, because perform() reads
        // the sender's location and opens an inventory on it.
        this.addRequirements(RequirementHasPerm.get(Perm.SHOP));
    }

    @Override
    public void perform() {

        // The region id is compared exactly and case-sensitively. Outside the region, the sender
        // gets the notInArea message and no inventory is built.
        if (!EngineWorldGuard.get().isPlayerInRegion(me.getLocation(), "pvp")) {
            MixinMessage.get().msgOne(sender, MConf.get().notInArea);
            return;
        }

        // Bukkit expects a chest size that is a multiple of 9; the default shopSize of 54 gives
        // six rows.
        Inventory shop = Bukkit.createInventory(null, MConf.get().shopSize, Txt.parse(MConf.get().shopName));
        ChestGui shopGui = ChestGui.getCreative(shop);

        shopGui.setAutoclosing(true);
        shopGui.setAutoremoving(true);

        shopGui.setSoundOpen(null);
        shopGui.setSoundClose(null);

        for (ShopItem shopItem : ShopItems.get().getShopItems()) {
            List<String> lore = new ArrayList<>();
            // The cost is cast to long and formatted with grouping, so a cost of 1500 shows as
            // "1,500" and any fractional part is dropped.
            for (String line : shopItem.getLore())
                lore.add(line.replace("%cost%", String.format("%,d", (long) shopItem.getCost())));

            // Slots must lie within 0 to shopSize-1. If two entries share a slot, the later one in
            // set order overwrites both the item and the action.
            shopGui.getInventory().setItem(shopItem.getSlot(), new ItemBuilder(shopItem.getMaterial())
                    .name(Txt.parse(shopItem.getName()))
                    .setLore(Txt.parse(lore))
            );

            shopGui.setAction(shopItem.getSlot(), new ActionPurchaseItem(shopItem));
        }

        InventoryUtil.fillInventory(shopGui);

        me.openInventory(shopGui.getInventory());
    }
}
