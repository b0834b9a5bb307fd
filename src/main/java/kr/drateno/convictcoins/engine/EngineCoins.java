/*
 * Listens for joins and kills to manage token balances. When a player joins without a profile, it
 * creates one with a zero balance. When a player kills any entity, it rolls against coinChance
 * and, on success, proposes a random token gain. That gain is sent through a cancellable
 * EventCoinsChange, and the balance is written only if no listener cancels it.
 */
package kr.drateno.convictcoins.engine;

import com.massivecraft.massivecore.Engine;

import java.util.concurrent.ThreadLocalRandom;

import kr.drateno.convictcoins.CoinsPlugin;
import kr.drateno.convictcoins.api.CoinsAPI;
import kr.drateno.convictcoins.entity.MConf;
import kr.drateno.convictcoins.entity.Profiles;
import kr.drateno.convictcoins.entity.object.Profile;
import kr.drateno.convictcoins.event.EventCoinsChange;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class EngineCoins extends Engine {

    // -------------------------------------------------- //
    // SINGLETON INSTANCE
    // -------------------------------------------------- //
    private static EngineCoins i = new EngineCoins();
    public static EngineCoins get() { return i; }

    // -------------------------------------------------- //
    // EVENTS
    // -------------------------------------------------- //
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        if (Profiles.get().getProfile(player.getUniqueId()) == null) {
            Profiles.get().getProfiles().add(new Profile(player.getUniqueId(), 0.0));

            // Marks the Profiles entity as modified so MassiveCore stores the new profile.
            Profiles.get().changed();
        }
    }

    /**
     * This handler runs at MONITOR priority, after all other handlers, and is skipped when the
     * event is already cancelled.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onKillEntity(EntityDeathEvent event) {

        // getKiller() is non-null only when a player caused the death, so mob and environment
        // kills give no tokens.
        if (event.getEntity().getKiller() == null)
            return;

        addCoins(event.getEntity().getKiller());
    }

    private void addCoins(Player player) {

        // nextDouble() returns a value in [0,1), so with coinChance 0.1 a roll of 0.05 continues
        // and a roll of 0.3 exits; roughly one kill in ten pays.
        if (ThreadLocalRandom.current().nextDouble() > MConf.get().coinChance)
            return;

        // nextInt(min, max) excludes max and throws if max is not greater than min. With the
        // defaults 1 and 2, the gain is always 1, so a balance of 10 becomes 11.
        EventCoinsChange coinsChange = new EventCoinsChange(player, CoinsAPI.getPlayerBalance(player),
                (CoinsAPI.getPlayerBalance(player) + ThreadLocalRandom.current().nextInt(MConf.get().coinMinimum, MConf.get().coinMaximum)));

        CoinsPlugin.get().getServer().getPluginManager().callEvent(coinsChange);

        // The balance written is read from the event after dispatch, so it reflects the event's
        // final state rather than the locally computed value.
        if (coinsChange.isCancelled())
            return;

        CoinsAPI.setPlayer(player, coinsChange.getAfter());
    }
}
