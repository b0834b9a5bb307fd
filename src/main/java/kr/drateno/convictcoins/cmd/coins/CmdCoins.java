/*
 * Root coins command. It requires the base permission, takes its aliases from MConf, and holds the
 * add, balance, remove, reset, send, set, view and shop subcommands as public fields so
 * MassiveCore's setup can pick them up.
 */
package kr.drateno.convictcoins.cmd.coins;

import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;

import java.util.List;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.entity.MConf;

public class CmdCoins extends CoinsCommand
{
	private static CmdCoins i = new CmdCoins();
	public static CmdCoins get() {return i; }

	public CmdCoinsAdd cmdCoinsAdd = new CmdCoinsAdd();
	public CmdCoinsBalance cmdCoinsBalance = new CmdCoinsBalance();
	public CmdCoinsRemove cmdCoinsRemove = new CmdCoinsRemove();
	public CmdCoinsReset cmdCoinsReset = new CmdCoinsReset();
	public CmdCoinsSend cmdCoinsSend = new CmdCoinsSend();
	public CmdCoinsSet cmdCoinsSet = new CmdCoinsSet();
	public CmdCoinsView cmdCoinsView = new CmdCoinsView();

	public CmdCoinsShop cmdCoinsShop = new CmdCoinsShop();

	public CmdCoins()
	{
		this.addRequirements(RequirementHasPerm.get(Perm.BASECOMMAND));
	}

	@Override
	public List<String> getAliases()
	{
		return MConf.get().coinsCmdAliases;
	}
}
