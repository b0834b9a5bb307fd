/*
 * Admin command that replaces a named player's balance with an integer amount through
 * CoinsAPI.setPlayer. It messages the player unless silent, then confirms to the sender.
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

public class CmdCoinsSet extends CoinsCommand
{
	private static CmdCoinsSet i = new CmdCoinsSet();
	public static CmdCoinsSet get() {return i; }

	public CmdCoinsSet()
	{
		this.setDesc("set a player's balance");
		this.addParameter(TypePlayer.get(), "player");
		this.addParameter(TypeInteger.get(), "amount");
		// Silent defaults to true, matching the readArgAt default below.
		this.addParameter(TypeBooleanTrue.get(), "silent", "true");
		this.addRequirements(RequirementHasPerm.get(Perm.SET));
	}

	@Override
	public void perform() throws MassiveException
	{
		Player player = this.readArgAt(0);
		int amount = this.readArgAt(1);
		boolean silent = this.readArgAt(2, true);

		CoinsAPI.setPlayer(player, amount);
		if (!silent)
		{
			MixinMessage.get().msgOne(player, MConf.get().coinsSet, amount);
		}
		// The argument order differs from the add and remove confirmations, with the name first
		// and then the amount, so the setCoins template must use that order.
		MixinMessage.get().msgOne(sender, MConf.get().setCoins, player.getName(), amount);
	}
}
