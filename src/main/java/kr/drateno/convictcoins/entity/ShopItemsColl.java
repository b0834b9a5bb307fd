/*
 * Keeps the one stored ShopItems entry read from the shop items file, loading or creating it on
 * activation and publishing it in ShopItems.i.
 */
package kr.drateno.convictcoins.entity;

import com.massivecraft.massivecore.store.Coll;

public class ShopItemsColl extends Coll<ShopItems> {

    // -------------------------------------------------- //
    // SINGLETON INSTANCE
    // -------------------------------------------------- //
    private static ShopItemsColl i = new ShopItemsColl();
    public static ShopItemsColl get() { return i; }

    public ShopItemsColl() {
        // Stored as shopitems/instance.json in the plug-in's folder.
        super("shopitems", ShopItems.class);
    }

    // -------------------------------------------------- //
    // ACTIVE
    // -------------------------------------------------- //
    @Override
    public void setActive(boolean active) {
        super.setActive(active);

        // Passing true creates the entry when the file is missing, which is why the tests find
        // shopitems/instance.json even when no shop was written.
        if (active)
            ShopItems.i = this.get("instance", true);
    }
}
