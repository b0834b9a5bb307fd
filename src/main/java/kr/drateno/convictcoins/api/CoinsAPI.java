/*
 * Static helpers that read and change a player's coin balance. Each one finds the Profile for the
 * player's UUID through Profiles, and every writer then marks both that profile and the Profiles
 * store changed.
 */
package kr.drateno.convictcoins.api;

import kr.drateno.convictcoins.entity.Profiles;
import kr.drateno.convictcoins.entity.object.Profile;

import org.bukkit.entity.Player;

public class CoinsAPI
{
	public static void addPlayer(Player player, double amount)
	{
		Profile profile = Profiles.get().getProfile(player.getUniqueId());
		profile.setBalance(profile.getBalance() + amount);
		profile.changed();
		Profiles.get().changed();
	}

	public static void removePlayer(Player player, double amount)
	{
		Profile profile = Profiles.get().getProfile(player.getUniqueId());
		profile.setBalance(profile.getBalance() - amount);
		profile.changed();
		Profiles.get().changed();
	}

	public static void setPlayer(Player player, double amount)
	{
		Profile profile = Profiles.get().getProfile(player.getUniqueId());
		profile.setBalance(amount);
		profile.changed();
		Profiles.get().changed();
	}

	public static double getPlayerBalance(Player player)
	{
		Profile profile = Profiles.get().getProfile(player.getUniqueId());
		return profile.getBalance();
	}

	public static boolean canAffordPlayer(Player player, double amount)
	{
		Profile profile = Profiles.get().getProfile(player.getUniqueId());
		// The balance only has to cover the amount: balance 10 and amount 10 gives 0 >= 0, so
		// true, while amount 11 gives -1, so false.
		return profile.getBalance() - amount >= 0;
	}

	public static String getFormattedBalance(Player player)
	{
		Profile profile = Profiles.get().getProfile(player.getUniqueId());
		// One decimal place, so 12.345 becomes "12.3"; the default locale picks the decimal
		// separator.
		return String.format("%.1f", profile.getBalance());
	}
}
