// Stand-in for MassiveCore's RequirementHasPerm: the sender must have a permission node.
package com.massivecraft.massivecore.command.requirement;

import com.massivecraft.massivecore.Identified;

import org.bukkit.command.CommandSender;

public class RequirementHasPerm implements Requirement
{
	private final String permissionId;

	private RequirementHasPerm(String permissionId) { this.permissionId = permissionId; }

	public static RequirementHasPerm get(Identified permission) { return new RequirementHasPerm(permission.getId()); }

	@Override public boolean apply(CommandSender sender) { return sender.hasPermission(permissionId); }

	@Override public String createErrorMessage() { return "<b>You don't have permission to do that."; }
}
