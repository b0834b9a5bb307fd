/*
 * Describes one shop slot as plain data. It has no setters, so its values come only from the
 * stored file. The lists start empty, so an entry built without lore or commands has empty lists
 * rather than null.
 */
package kr.drateno.convictcoins.entity.object;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

/**
 * One shop entry, read from the shop items file. Each %cost% in the lore shows the cost, and each
 * %player% in the commands the buyer's name.
 */
public class ShopItem {

    /**
     * Index of the menu slot the entry fills; the test puts its diamond at 13 of a 54-slot shop.
     */
    private int slot;
    private Material material;
    private String name;
    /**
     * getLore and getCommands hand out these lists themselves, so a caller that edits them changes
     * the entry.
     */
    private List<String> lore = new ArrayList<>();
    /**
     * Price in coins; the test's diamond costs 40, so a balance of 100 drops to 60.
     */
    private double cost;
    private List<String> commands = new ArrayList<>();

    // -------------------------------------------------- //
    // GETTERS
    // -------------------------------------------------- //
    public int getSlot() {
        return slot;
    }

    public Material getMaterial() {
        return material;
    }

    public String getName() {
        return name;
    }

    public List<String> getLore() {
        return lore;
    }

    public double getCost() {
        return cost;
    }

    public List<String> getCommands() {
        return commands;
    }
}
