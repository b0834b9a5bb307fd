/*
 * Keeps a handle to the WorldGuard plugin for as long as the engine is active, and clears it when
 * the engine is deactivated. It answers whether any WorldGuard region applying at a location has a
 * given id. CmdCoinsShop uses this check to limit the shop to the "pvp" region.
 */
package kr.drateno.convictcoins.integration;

import com.massivecraft.massivecore.Engine;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.bukkit.BukkitUtil;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Location;

public class EngineWorldGuard extends Engine {

    // -------------------------------------------------- //
    // INSTANCE
    // -------------------------------------------------- //
    private static EngineWorldGuard i = new EngineWorldGuard();
    public static EngineWorldGuard get() { return i; }

    private WorldGuardPlugin worldGuard;

    // -------------------------------------------------- //
    // OVERRIDE
    // -------------------------------------------------- //
    @Override
    public void setActive(boolean active) {

        // The plugin is looked up by the name "WorldGuard" and cast, so it must be that plugin's
        // class. The handle is set before super.setActive so it exists once the engine is running.
        if (active)
            worldGuard = (WorldGuardPlugin) this.getPlugin().getServer().getPluginManager().getPlugin("WorldGuard");
        else
            worldGuard = null;

        super.setActive(active);
    }

    // -------------------------------------------------- //
    // UTIL
    // -------------------------------------------------- //
    public boolean isPlayerInRegion(Location location, String regionId) {

        // WorldGuard's region queries take a WorldEdit vector rather than a Bukkit Location.
        Vector vector = BukkitUtil.toVector(location);

        // Precondition: the engine must be active, because worldGuard is assigned only in
        // setActive(true).
        RegionManager regionManager = worldGuard.getRegionManager(location.getWorld());

        ApplicableRegionSet applicableRegionSet = regionManager.getApplicableRegions(vector);

        for (ProtectedRegion protectedRegion : applicableRegionSet) {

            // The match is exact and case-sensitive, and the loop returns at the first match. For
            // example, "PVP" does not match a region stored as "pvp".
            if (protectedRegion.getId().equals(regionId))
                return true;
        }

        return false;
    }
}
