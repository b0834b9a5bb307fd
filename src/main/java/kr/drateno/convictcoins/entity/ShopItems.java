/*
 * Persisted entity that holds the set of shop entries. CmdCoinsShop iterates this set to lay out
 * slots and bind purchase actions.
 */
package kr.drateno.convictcoins.entity;

import com.massivecraft.massivecore.collections.MassiveSet;
import com.massivecraft.massivecore.store.Entity;

import kr.drateno.convictcoins.entity.object.ShopItem;

public class ShopItems extends Entity<ShopItems> {
    // -------------------------------------------------- //
    // META
    // -------------------------------------------------- //
    protected static transient ShopItems i;
    public static ShopItems get() {
        return i;
    }

    /**
     * Each entry carries its own slot. Entries that share a slot collide in the GUI, where the
     * last one iterated wins.
     */
    public MassiveSet<ShopItem> shopItems = new MassiveSet<>();

    // -------------------------------------------------- //
    // GETTERS AND SETTERS
    // -------------------------------------------------- //
    public MassiveSet<ShopItem> getShopItems() {
        return shopItems;
    }

    public void setShopItems(MassiveSet<ShopItem> shopItems) {
        this.shopItems = shopItems;
    }

    // -------------------------------------------------- //
    // UTIL
    // -------------------------------------------------- //
    @Override
    public ShopItems load(ShopItems that) {
        super.load(that);
        // After the base load, the entry set is replaced by the loaded instance's set, assigned by
        // reference.
        this.setShopItems(that.shopItems);
        return this;
    }
}
