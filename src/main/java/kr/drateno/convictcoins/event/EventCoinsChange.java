/*
 * Carries a pending balance change to Bukkit listeners. The code that fires it builds it with the
 * old and the proposed balance. The server passes it to each handler on the shared HandlerList,
 * and then that code reads isCancelled and getAfter. before stays fixed, while after and cancelled
 * may be changed by any handler, and the last write wins.
 */
package kr.drateno.convictcoins.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Called before a player's balance changes from before to after. Listeners may cancel the change
 * or set another after; the caller stores what they leave.
 */
public class EventCoinsChange extends Event implements Cancellable {

    // -------------------------------------------------- //
    // HANDLERS
    // -------------------------------------------------- //
    private static final HandlerList handlers = new HandlerList();
    /**
     * Bukkit looks up this static method on the event class to find handlers, so it must return
     * the same list that getHandlers does.
     */
    public static HandlerList getHandlerList() { return handlers; }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    // -------------------------------------------------- //
    // FIELDS
    // -------------------------------------------------- //
    private final Player player;
    private final double before;
    private double after;
    /**
     * Starts false, so a change goes ahead unless a listener cancels it; the test's Canceller
     * stops a kill reward this way.
     */
    private boolean cancelled;

    public EventCoinsChange(Player player, double before, double after) {
        this.player = player;
        this.before = before;
        this.after = after;
    }

    public Player getPlayer() {
        return player;
    }

    public double getBefore() {
        return before;
    }

    public double getAfter() {
        return after;
    }

    public void setAfter(double after) {
        this.after = after;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
