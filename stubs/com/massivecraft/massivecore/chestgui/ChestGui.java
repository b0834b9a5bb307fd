// Stand-in for MassiveCore's ChestGui: an inventory whose slots run actions when clicked.
package com.massivecraft.massivecore.chestgui;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class ChestGui
{
	private static final Map<Inventory, ChestGui> guis = new HashMap<>();

	/**
	 * Cancels each click in a menu and runs the clicked slot's action; drops a closed menu when
	 * it is autoremoving. MassivePlugin registers it.
	 */
	public static final Listener LISTENER = new Listener()
	{
		@EventHandler
		public void onClick(InventoryClickEvent event)
		{
			ChestGui gui = guis.get(event.getInventory());
			if (gui == null) return;
			event.setCancelled(true);
			ChestActionAbstract action = gui.actions.get(event.getSlot());
			if (action != null && action.onClick(event) && gui.autoclosing) event.getWhoClicked().closeInventory();
		}

		@EventHandler
		public void onClose(InventoryCloseEvent event)
		{
			ChestGui gui = guis.get(event.getInventory());
			if (gui != null && gui.autoremoving) guis.remove(event.getInventory());
		}
	};

	private final Inventory inventory;
	private final Map<Integer, ChestActionAbstract> actions = new HashMap<>();
	private boolean autoclosing = true;
	private boolean autoremoving = true;
	/**
	 * The open and close sounds are only stored in this stub and never played; MassiveCore plays
	 * them when the menu opens and closes.
	 */
	private Object soundOpen;
	private Object soundClose;

	private ChestGui(Inventory inventory)
	{
		this.inventory = inventory;
	}

	public static ChestGui getCreative(Inventory inventory)
	{
		return guis.computeIfAbsent(inventory, ChestGui::new);
	}

	public Inventory getInventory() { return inventory; }
	public void setAction(int slot, ChestActionAbstract action) { actions.put(slot, action); }
	public void setAutoclosing(boolean autoclosing) { this.autoclosing = autoclosing; }
	public void setAutoremoving(boolean autoremoving) { this.autoremoving = autoremoving; }
	public void setSoundOpen(Object soundOpen) { this.soundOpen = soundOpen; }
	public void setSoundClose(Object soundClose) { this.soundClose = soundClose; }
}
