// Stand-in for Bukkit's LivingEntity: a mob, known here only by the player who killed it.
package org.bukkit.entity;

public interface LivingEntity
{
	Player getKiller();
}
