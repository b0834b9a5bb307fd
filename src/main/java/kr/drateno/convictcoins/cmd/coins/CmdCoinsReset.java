/*
 * Admin command that sets a named player's balance to zero by writing the Profile directly. It
 * then notifies the player if not silent and confirms to the sender by name.
 */
package kr.drateno.convictcoins.cmd.coins;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.type.primitive.TypeBooleanTrue;
import com.massivecraft.massivecore.command.type.sender.TypePlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.entity.MConf;
import kr.drateno.convictcoins.entity.Profiles;
import kr.drateno.convictcoins.entity.object.Profile;

import org.bukkit.entity.Player;

public class CmdCoinsReset extends CoinsCommand
{
	private static CmdCoinsReset i = new CmdCoinsReset();
	public static CmdCoinsReset get() {return i; }

	public CmdCoinsReset()
	{
		this.setDesc("reset a player's balance");
		this.addParameter(TypePlayer.get(), "player");
		this.addParameter(TypeBooleanTrue.get(), "silent", "true");
		this.addRequirements(RequirementHasPerm.get(Perm.RESET));
	}

	@Override
	public void perform() throws MassiveException
	{
		Player player = this.readArgAt(0);
		// Silent defaults to true, so the player hears nothing unless false is passed.
		boolean silent = this.readArgAt(1, true);

		// Same steps as CoinsAPI.setPlayer(player, 0): set the balance, mark the profile changed,
		// then mark the Profiles store changed.
		Profile profile = Profiles.get().getProfile(player.getUniqueId());
		profile.setBalance(0);
		profile.changed();
		Profiles.get().changed();

		if (!silent)
		{
			MixinMessage.get().msgOne(player, MConf.get().coinsReset);
		}
		MixinMessage.get().msgOne(sender, MConf.get().resetCoins, player.getName());
	}
}
