/*
 * Lets a player pay another player. It rejects amounts of zero or less and amounts above the
 * sender's balance. Otherwise it moves the coins from the sender's Profile to the target's and
 * messages both sides.
 */
package kr.drateno.convictcoins.cmd.coins;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.requirement.RequirementIsPlayer;
import com.massivecraft.massivecore.command.type.primitive.TypeInteger;
import com.massivecraft.massivecore.command.type.sender.TypePlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.entity.MConf;
import kr.drateno.convictcoins.entity.Profiles;
import kr.drateno.convictcoins.entity.object.Profile;

import org.bukkit.entity.Player;

public class CmdCoinsSend extends CoinsCommand
{
	private static CmdCoinsSend i = new CmdCoinsSend();
	public static CmdCoinsSend get() {return i; }

	public CmdCoinsSend()
	{
		this.setDesc("send Coins to another player");
		this.addParameter(TypePlayer.get(), "player");
		this.addParameter(TypeInteger.get(), "amount");
		this.addRequirements(RequirementIsPlayer.get());
		this.addRequirements(RequirementHasPerm.get(Perm.SEND));
	}

	@Override
	public void perform() throws MassiveException
	{
		Player target = this.readArgAt(0);
		int amount = this.readArgAt(1);

		// Blocks zero and negative transfers, which would otherwise move coins from the target to
		// the sender.
		if (amount <= 0)
		{
			MixinMessage.get().msgOne(me, MConf.get().invalidAmount);
			return;
		}

		Profile senderProfile = Profiles.get().getProfile(me.getUniqueId());
		Profile targetProfile = Profiles.get().getProfile(target.getUniqueId());

		// The sender may spend down to exactly zero: balance 10 with amount 10 passes, amount 11
		// is refused.
		if (senderProfile.getBalance() - amount < 0)
		{
			MixinMessage.get().msgOne(me, MConf.get().cannotAfford, amount, target.getName());
			return;
		}

		// The sender is debited and told first, then the target is credited and told; the Profiles
		// store is marked changed after each side.
		senderProfile.setBalance(senderProfile.getBalance() - amount);
		senderProfile.changed();
		Profiles.get().changed();
		MixinMessage.get().msgOne(me, MConf.get().sentCoins, amount, target.getName());


		targetProfile.setBalance(targetProfile.getBalance() + amount);
		targetProfile.changed();
		Profiles.get().changed();
		MixinMessage.get().msgOne(target, MConf.get().receivedSentCoins, amount, me.getName());
	}
}
