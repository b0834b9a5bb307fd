// Stand-in for MassiveCore's Integration: activates its engine only when the named plug-in is on the server.
package com.massivecraft.massivecore;

public abstract class Integration extends Active
{
	private String pluginName;

	public void setPluginName(String pluginName) { this.pluginName = pluginName; }

	public abstract Engine getEngine();

	@Override
	public void setActive(boolean active)
	{
		if (active && getPlugin().getServer().getPluginManager().getPlugin(pluginName) == null) return;
		getEngine().setActivePlugin(getPlugin());
		getEngine().setActive(active);
	}
}
