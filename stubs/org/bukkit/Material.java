// Stand-in for Bukkit's Material: the item types the plug-in names.
package org.bukkit;

public enum Material
{
	BEACON, DIAMOND, STAINED_GLASS_PANE
}
