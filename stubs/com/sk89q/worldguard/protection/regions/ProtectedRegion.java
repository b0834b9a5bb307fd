// Stand-in for WorldGuard's ProtectedRegion: a named cuboid between two corners.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.Vector;

public class ProtectedRegion
{
	private final String id;
	private final Vector corner1, corner2;

	public ProtectedRegion(String id, Vector corner1, Vector corner2)
	{
		this.id = id;
		this.corner1 = corner1;
		this.corner2 = corner2;
	}

	public String getId() { return id; }

	/**
	 * Inclusive on exact doubles; WorldGuard's cuboid also counts the whole corner block.
	 */
	public boolean contains(Vector point)
	{
		return between(point.getX(), corner1.getX(), corner2.getX())
				&& between(point.getY(), corner1.getY(), corner2.getY())
				&& between(point.getZ(), corner1.getZ(), corner2.getZ());
	}

	private static boolean between(double value, double a, double b)
	{
		return Math.min(a, b) <= value && value <= Math.max(a, b);
	}
}
