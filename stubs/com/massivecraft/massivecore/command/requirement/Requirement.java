// Stand-in for MassiveCore's Requirement: what a sender must meet to run a command.
package com.massivecraft.massivecore.command.requirement;

import org.bukkit.command.CommandSender;

public interface Requirement
{
	boolean apply(CommandSender sender);

	String createErrorMessage();
}
