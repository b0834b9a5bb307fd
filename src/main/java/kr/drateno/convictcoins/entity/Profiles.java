/*
 * Stores every player's Profile in one persisted set. getProfile looks a player up by UUID by
 * scanning the set. When no profile matches, it adds a zero-balance profile and returns that, so
 * callers always get a usable object.
 */
package kr.drateno.convictcoins.entity;

import com.massivecraft.massivecore.collections.MassiveSet;
import com.massivecraft.massivecore.command.editor.annotation.EditorName;
import com.massivecraft.massivecore.store.Entity;

import java.util.UUID;

import kr.drateno.convictcoins.entity.object.Profile;

@EditorName("config")
public class Profiles extends Entity<Profiles> {

    // -------------------------------------------------- //
    // META
    // -------------------------------------------------- //
    protected static transient Profiles i;
    public static Profiles get() { return i; }

    /**
     * The set holds Profile objects, and lookup is by UUID rather than by set membership, so each
     * call costs a full scan.
     */
    public MassiveSet<Profile> profiles = new MassiveSet<>();

    // -------------------------------------------------- //
    // GETTERS AND SETTERS
    // -------------------------------------------------- //
    public MassiveSet<Profile> getProfiles() {
        return profiles;
    }

    public void setProfiles(MassiveSet<Profile> profiles) {
        this.profiles = profiles;
    }

    // -------------------------------------------------- //
    // CONVENIENCE
    // -------------------------------------------------- //
    public Profile getProfile(UUID uuid) {

        // The scan reads the singleton returned by Profiles.get(), not this instance, while a new
        // profile is added to this.profiles; the two are the same set only when called on the
        // singleton.
        for (Profile profile : Profiles.get().getProfiles())
            if (profile.getUuid().equals(uuid))
                return profile;

        // A miss has a side effect: the new profile starts at 0.0 and stays in the set. No change
        // flag is raised here.
        Profile profile = new Profile(uuid, 0.0);

        this.profiles.add(profile);

        return profile;
    }

    // -------------------------------------------------- //
    // UTIL
    // -------------------------------------------------- //
    @Override
    public Profiles load(Profiles that) {
        super.load(that);
        // After the base load, the profile set is replaced by the loaded instance's set reference,
        // not by a copy.
        this.setProfiles(that.profiles);
        return this;
    }
}
