// Stand-in for Bukkit's static entry point: the running stand-in server and inventory creation.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit
{
	private static Server server;

	public static Server getServer() { return server; }

	public static void setServer(Server server) { Bukkit.server = server; }

	public static Inventory createInventory(Object holder, int size, String title)
	{
		// The holder is dropped, unlike Bukkit, whose inventory keeps it.
		return new Inventory(size, title);
	}
}
