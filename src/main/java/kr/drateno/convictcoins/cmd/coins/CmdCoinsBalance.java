/*
 * Shows the calling player their own coin balance using the coinsBalance message from MConf.
 */
package kr.drateno.convictcoins.cmd.coins;

import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.requirement.RequirementIsPlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.api.CoinsAPI;
import kr.drateno.convictcoins.entity.MConf;

public class CmdCoinsBalance extends CoinsCommand
{
	private static CmdCoinsBalance i = new CmdCoinsBalance();
	public static CmdCoinsBalance get() {return i; }

	public CmdCoinsBalance()
	{
		this.setDesc("view your Coins balance");
		this.addRequirements(RequirementIsPlayer.get());
		this.addRequirements(RequirementHasPerm.get(Perm.BALANCE));
	}

	/**
	 * The long cast truncates toward zero, so a balance of 12.9 shows as 12 and -0.5 shows as 0.
	 */
	@Override
	public void perform()
	{
		// The balance is cast to long because "%,d" rejects a double.
		MixinMessage.get().msgOne(me, MConf.get().coinsBalance, (long) CoinsAPI.getPlayerBalance(me));
	}
}
