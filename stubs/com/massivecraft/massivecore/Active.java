// Stand-in for MassiveCore's activation: what a plug-in activates, given that plug-in first.
package com.massivecraft.massivecore;

public abstract class Active
{
	private MassivePlugin plugin;

	public MassivePlugin getPlugin() { return plugin; }

	public void setActivePlugin(MassivePlugin plugin) { this.plugin = plugin; }

	public abstract void setActive(boolean active);
}
