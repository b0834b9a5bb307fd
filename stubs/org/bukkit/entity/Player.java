// Stand-in for Bukkit's Player: an online player of the stand-in server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender
{
	private final Server server;
	private final String name;
	private final UUID uuid;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Location location;
	private Inventory openInventory;

	public Player(Server server, String name, UUID uuid, Location location)
	{
		this.server = server;
		this.name = name;
		this.uuid = uuid;
		this.location = location;
	}

	public UUID getUniqueId() { return uuid; }
	@Override public String getName() { return name; }
	public Inventory getInventory() { return inventory; }
	public Location getLocation() { return location; }
	/**
	 * Only the location is set; Bukkit's teleport also fires a PlayerTeleportEvent.
	 */
	public void teleport(Location location) { this.location = location; }
	public Inventory getOpenInventory() { return openInventory; }

	@Override
	public void sendMessage(String message)
	{
		server.print(name, message);
	}

	@Override
	public boolean hasPermission(String permission)
	{
		return server.hasPermission(this, permission);
	}

	public void openInventory(Inventory inventory)
	{
		closeInventory();
		openInventory = inventory;
		server.print(name, "opens \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
		server.printItems(inventory);
	}

	public void closeInventory()
	{
		Inventory closed = openInventory;
		if (closed == null) return;
		openInventory = null;
		// The close event carries only the inventory, without the player that Bukkit's event also
		// gives.
		server.getPluginManager().callEvent(new InventoryCloseEvent(closed));
	}
}
