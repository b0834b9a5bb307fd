/*
 * Gives chest menus a uniform background by padding the menu's inventory around the items already
 * placed.
 */
package kr.drateno.convictcoins.util;

import com.massivecraft.massivecore.chestgui.ChestGui;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class InventoryUtil {

    /**
     * Puts a blank-named filler pane in every empty slot, so only the set items stand out.
     */
    public static void fillInventory(ChestGui chestGui) {
        Inventory inventory = chestGui.getInventory();
        // Only null slots get a pane, so slots that already hold items are left alone; each pane
        // is a fresh stack of one.
        for (int slot = 0; slot < inventory.getSize(); slot++)
            if (inventory.getItem(slot) == null)
                inventory.setItem(slot, new ItemBuilder(Material.STAINED_GLASS_PANE).name(" "));
    }
}
