/*
 * Common base for the beacon commands that turns on MassiveCore's automatic command setup for each
 * subclass.
 */
package kr.drateno.convictcoins.cmd.beacons;

import com.massivecraft.massivecore.command.MassiveCommand;

public class BeaconsCommand extends MassiveCommand
{
	public BeaconsCommand()
	{
		this.setSetupEnabled(true);
	}
}
