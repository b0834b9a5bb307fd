/*
 * Admin command that adds an integer amount to a named player's balance through CoinsAPI. It tells
 * that player unless silent is set, and it always confirms to the sender with the amount and the
 * player's name.
 */
package kr.drateno.convictcoins.cmd.coins;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.type.primitive.TypeBooleanTrue;
import com.massivecraft.massivecore.command.type.primitive.TypeInteger;
import com.massivecraft.massivecore.command.type.sender.TypePlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.api.CoinsAPI;
import kr.drateno.convictcoins.entity.MConf;

import org.bukkit.entity.Player;

public class CmdCoinsAdd extends CoinsCommand
{
	private static CmdCoinsAdd i = new CmdCoinsAdd();
	public static CmdCoinsAdd get() {return i; }

	public CmdCoinsAdd()
	{
		this.setDesc("add Coins to a player's balance");
		this.addParameter(TypePlayer.get(), "player");
		this.addParameter(TypeInteger.get(), "amount");
		// Unlike remove, reset and set, silent defaults to false here, so the receiving player is
		// told by default.
		this.addParameter(TypeBooleanTrue.get(), "silent", "false");
		this.addRequirements(RequirementHasPerm.get(Perm.ADD));
	}

	@Override
	public void perform() throws MassiveException
	{
		Player player = this.readArgAt(0);
		int amount = this.readArgAt(1);
		boolean silent = this.readArgAt(2, false);

		// The int is widened to double by CoinsAPI; a negative amount is accepted and lowers the
		// balance.
		CoinsAPI.addPlayer(player, amount);
		if (!silent)
		{
			MixinMessage.get().msgOne(player, MConf.get().receivedCoins, amount);
		}
		MixinMessage.get().msgOne(sender, MConf.get().addedCoins, amount, player.getName());
	}
}
