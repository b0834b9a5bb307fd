/*
 * Admin command that subtracts an integer amount from a named player's balance through CoinsAPI.
 * It messages the player only when silent is given as false, and it always confirms to the sender.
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

public class CmdCoinsRemove extends CoinsCommand
{
	private static CmdCoinsRemove i = new CmdCoinsRemove();
	public static CmdCoinsRemove get() {return i; }

	public CmdCoinsRemove()
	{
		this.setDesc("remove Coins from a player's balance");
		this.addParameter(TypePlayer.get(), "player");
		this.addParameter(TypeInteger.get(), "amount");
		// Silent defaults to true, both in this declared default and in readArgAt(2, true), so
		// leaving the argument out keeps the player uninformed.
		this.addParameter(TypeBooleanTrue.get(), "silent", "true");
		this.addRequirements(RequirementHasPerm.get(Perm.REMOVE));
	}

	@Override
	public void perform() throws MassiveException
	{
		Player player = this.readArgAt(0);
		int amount = this.readArgAt(1);
		boolean silent = this.readArgAt(2, true);

		// No affordability check is made here, so removing 50 from a balance of 20 leaves -30.
		CoinsAPI.removePlayer(player, amount);
		if (!silent)
		{
			MixinMessage.get().msgOne(player, MConf.get().coinsRemoved, amount);
		}
		MixinMessage.get().msgOne(sender, MConf.get().removedCoins, amount, player.getName());
	}
}
