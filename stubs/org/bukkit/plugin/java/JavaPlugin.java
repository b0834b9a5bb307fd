// Stand-in for Bukkit's JavaPlugin: a plug-in with its server, name and data folder.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;

public abstract class JavaPlugin
{
	private Server server;
	private String name;
	private File dataFolder;

	public final void init(Server server, String name, File dataFolder)
	{
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public Server getServer() { return server; }
	public String getName() { return name; }
	public File getDataFolder() { return dataFolder; }

	public void onEnable() { }

	public void onDisable() { }
}
