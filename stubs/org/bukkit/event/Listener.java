// Stand-in for Bukkit's Listener: an object whose @EventHandler methods are registered.
package org.bukkit.event;

public interface Listener
{
}
