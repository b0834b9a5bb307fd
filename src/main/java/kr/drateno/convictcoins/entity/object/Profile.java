/*
 * Holds one player's UUID and balance. The UUID is fixed at construction, while the balance is
 * replaced whole through setBalance.
 */
package kr.drateno.convictcoins.entity.object;

import com.massivecraft.massivecore.store.Entity;

import java.util.UUID;

/**
 * One player's balance, stored inside Profiles.
 */
public class Profile extends Entity<Profile> {

    private UUID uuid;
    private double balance;

    /**
     * Both values are set only here, and uuid has no setter, so a profile stays bound to one
     * player.
     */
    public Profile(UUID uuid, double balance) {
        this.uuid = uuid;
        this.balance = balance;
    }

    // -------------------------------------------------- //
    // GETTERS AND SETTERS
    // -------------------------------------------------- //
    public UUID getUuid() {
        return uuid;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * There is no range check, so any value, a negative one included, is stored as given.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }
}
