package kr.drateno.convictcoins.cmd.coins;

import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.requirement.RequirementIsPlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.api.CoinsAPI;
import kr.drateno.convictcoins.entity.MConf;

import org.bukkit.entity.Player;

/**
 * Shows the sender's own balance.
 */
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

	@Override
	public void perform()
	{
		// Only players run it, so the sender is cast to Player. The balance is cast to long
		// because "%,d" rejects a double.
		Player player = (Player) sender;
		MixinMessage.get().msgOne(player, MConf.get().coinsBalance, (long) CoinsAPI.getPlayerBalance(player));
	}
}
