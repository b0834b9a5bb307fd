// Stand-in for MassiveCore's Engine: a listener registered with the server while active.
package com.massivecraft.massivecore;

import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public abstract class Engine extends Active implements Listener
{
	@Override
	public void setActive(boolean active)
	{
		if (active) getPlugin().getServer().getPluginManager().registerEvents(this, getPlugin());
		else HandlerList.unregisterAll(this);
	}
}
