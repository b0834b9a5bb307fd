/*
 * Keeps the single stored MConf entry. The collection is created once as a static singleton. On
 * activation it loads the entry named instance, or creates it when none is stored, and publishes
 * it in MConf.i for the rest of the plug-in.
 */
package kr.drateno.convictcoins.entity;

import com.massivecraft.massivecore.store.Coll;

public class MConfColl extends Coll<MConf> {

    // -------------------------------------------------- //
    // SINGLETON INSTANCE
    // -------------------------------------------------- //
    private static MConfColl i = new MConfColl();
    /**
     * The one shared handle to this collection; setActive fills MConf.i through it.
     */
    public static MConfColl get() { return i; }

    public MConfColl() {
        // The id names the data folder, so the entry is kept in plugins/Coins/mconf/instance.json,
        // as the tests check.
        super("mconf", MConf.class);
    }

    // -------------------------------------------------- //
    // ACTIVE
    // -------------------------------------------------- //
    @Override
    public void setActive(boolean active) {
        // The parent runs first, so the instance is fetched only after the collection has been
        // through its own activation.
        super.setActive(active);

        // The stored config is read on activation; edits to its file apply at the next start.
        if (active)
            MConf.i = this.get("instance", true);
    }
}
