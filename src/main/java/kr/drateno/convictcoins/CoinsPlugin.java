/*
 * Plugin entry point. The constructor publishes the instance through a static accessor, which
 * ActionPurchaseItem uses to reach the server. Enabling hands off to MassiveCore's automatic
 * activation. Disabling switches off the config, profile and shop item collections before the base
 * shutdown runs.
 */
package kr.drateno.convictcoins;

import com.massivecraft.massivecore.MassivePlugin;

import kr.drateno.convictcoins.entity.MConfColl;
import kr.drateno.convictcoins.entity.ProfilesColl;
import kr.drateno.convictcoins.entity.ShopItemsColl;

public class CoinsPlugin extends MassivePlugin
{
	/**
	 * Set by the constructor, so get() returns null until the server has constructed the plugin.
	 */
	private static CoinsPlugin i;
	public static CoinsPlugin get() { return i; }
	public CoinsPlugin()
	{
		CoinsPlugin.i = this;
	}

	// -------------------------------------------- //
	// Properties
	// -------------------------------------------- //

	@Override
	public boolean isVersionSynchronized()
	{
		// Returning false opts this plugin out of MassiveCore's version matching with the core.
		return false;
	}

	// -------------------------------------------- //
	// Activate
	// -------------------------------------------- //

	@Override
	public void onEnableInner()
	{

		this.activateAuto();
	}

	// -------------------------------------------- //
	// Deactivate
	// -------------------------------------------- //

	@Override
	public void onDisable()
	{
		MConfColl.get().setActive(false);
		ProfilesColl.get().setActive(false);
		ShopItemsColl.get().setActive(false);

		super.onDisable();
	}

}
