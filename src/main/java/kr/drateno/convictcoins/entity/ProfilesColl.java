/*
 * Keeps the one stored Profiles entry that holds every player's balance, loading or creating it on
 * activation and publishing it in Profiles.i.
 */
package kr.drateno.convictcoins.entity;

import com.massivecraft.massivecore.store.Coll;

public class ProfilesColl extends Coll<Profiles> {

    // -------------------------------------------------- //
    // SINGLETON INSTANCE
    // -------------------------------------------------- //
    private static ProfilesColl i = new ProfilesColl();
    public static ProfilesColl get() { return i; }

    public ProfilesColl() {
        // Stored as profiles/instance.json in the plug-in's folder.
        super("profiles", Profiles.class);
    }

    // -------------------------------------------------- //
    // ACTIVE
    // -------------------------------------------------- //
    @Override
    public void setActive(boolean active) {
        super.setActive(active);

        // Only activation sets the field, so deactivating leaves Profiles.i pointing at the last
        // loaded instance.
        if (active)
            Profiles.i = this.get("instance", true);
    }
}
