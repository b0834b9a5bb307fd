/*
 * Root beacon command. It requires the base permission, takes its aliases from MConf, and holds
 * its deposit and gui subcommands as public fields.
 */
package kr.drateno.convictcoins.cmd.beacons;

import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;

import java.util.List;

import kr.drateno.convictcoins.Perm;
import kr.drateno.convictcoins.entity.MConf;

public class CmdBeacons extends BeaconsCommand
{
	private static CmdBeacons i = new CmdBeacons();
	public static CmdBeacons get() {return i; }

	public CmdBeaconsDeposit cmdBeaconsDeposit = new CmdBeaconsDeposit();
	public CmdBeaconsGui cmdBeaconsGui = new CmdBeaconsGui();

	public CmdBeacons()
	{
		this.addRequirements(RequirementHasPerm.get(Perm.BASECOMMAND));
	}

	@Override
	public List<String> getAliases()
	{
		// Aliases come from MConf rather than being fixed in code.
		return MConf.get().beaconsCmdAliases;
	}
}
