// Stand-in for MassiveCore's ChestActionAbstract: what a click on one slot of a chest menu does.
package com.massivecraft.massivecore.chestgui;

import org.bukkit.event.inventory.InventoryClickEvent;

public abstract class ChestActionAbstract
{
	/**
	 * Answers true when the click did its work, which closes an autoclosing menu.
	 */
	public abstract boolean onClick(InventoryClickEvent event);
}
