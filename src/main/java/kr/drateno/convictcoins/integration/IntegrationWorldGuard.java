/*
 * Ties EngineWorldGuard to the WorldGuard plugin by name, so MassiveCore's integration handling
 * controls when that engine is active.
 */
package kr.drateno.convictcoins.integration;

import com.massivecraft.massivecore.Engine;
import com.massivecraft.massivecore.Integration;

public class IntegrationWorldGuard extends Integration {

    // -------------------------------------------------- //
    // SINGLETON
    // -------------------------------------------------- //
    private static IntegrationWorldGuard i = new IntegrationWorldGuard();
    public static IntegrationWorldGuard get() { return i; }

    // -------------------------------------------------- //
    // CONSTRUCT
    // -------------------------------------------------- //
    public IntegrationWorldGuard() {
        // This name must match the one EngineWorldGuard passes to getPlugin, so that activation
        // and lookup refer to the same plugin.
        this.setPluginName("WorldGuard");
    }

    @Override
    public Engine getEngine() {
        return EngineWorldGuard.get();
    }
}
