/*
 * Extends ItemStack, so the builder itself can go into an inventory, and every chained method
 * changes this stack and returns it. name and setLore fetch the meta, edit it and write it back,
 * since Bukkit's getItemMeta gives a copy whose edits alone do not reach the stack.
 */
package kr.drateno.convictcoins.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * An item stack built in one chain: new ItemBuilder(material).amount(n).name(...).lore(...).
 */
public class ItemBuilder extends ItemStack {

    public ItemBuilder(Material material) {
        // Starts at amount 1; amount replaces it.
        super(material, 1);
    }

    public ItemBuilder amount(int amount) {
        this.setAmount(amount);
        return this;
    }

    public ItemBuilder name(String name) {
        ItemMeta meta = this.getItemMeta();
        meta.setDisplayName(name);
        this.setItemMeta(meta);
        return this;
    }

    /**
     * Adds one line below the lore already set.
     */
    public ItemBuilder lore(String line) {
        // The old lore and the line go into a new list; getLore gives null when no lore is set, so
        // the list then starts empty. lore("a") followed by lore("b") gives [a, b].
        List<String> lore = new ArrayList<>();
        if (this.getItemMeta().getLore() != null)
            lore.addAll(this.getItemMeta().getLore());
        lore.add(line);
        // Goes through setLore, so the meta is written back to the stack.
        return this.setLore(lore);
    }

    public ItemBuilder setLore(List<String> lore) {
        ItemMeta meta = this.getItemMeta();
        meta.setLore(lore);
        this.setItemMeta(meta);
        return this;
    }
}
