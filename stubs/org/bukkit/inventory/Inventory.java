// Stand-in for Bukkit's Inventory: numbered slots that hold item stacks.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory
{
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title)
	{
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() { return items.length; }
	public String getTitle() { return title; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public boolean contains(Material material, int amount)
	{
		int held = 0;
		for (ItemStack item : items)
			if (item != null && item.getType() == material) held += item.getAmount();
		return held >= amount;
	}

	public void addItem(ItemStack... stacks)
	{
		for (ItemStack stack : stacks)
			for (int slot = 0; slot < items.length; slot++)
				if (items[slot] == null)
				{
					// Each stack fills one empty slot whole, or is lost when none is free; Bukkit
					// merges matching stacks and returns leftovers.
					items[slot] = stack;
					break;
				}
	}

	public void removeItem(ItemStack... stacks)
	{
		for (ItemStack stack : stacks)
		{
			int left = stack.getAmount();
			for (int slot = 0; slot < items.length && left > 0; slot++)
			{
				ItemStack item = items[slot];
				if (item == null || item.getType() != stack.getType()) continue;
				int taken = Math.min(left, item.getAmount());
				left -= taken;
				item.setAmount(item.getAmount() - taken);
				if (item.getAmount() == 0) items[slot] = null;
			}
		}
	}
}
