// Stand-in for MassiveCore's MixinMessage: sends parsed messages.
package com.massivecraft.massivecore.mixin;

import com.massivecraft.massivecore.util.Txt;

import org.bukkit.command.CommandSender;

public class MixinMessage
{
	private static final MixinMessage i = new MixinMessage();
	public static MixinMessage get() { return i; }

	public void msgOne(CommandSender sender, String message, Object... args)
	{
		sender.sendMessage(Txt.parse(message, args));
	}
}
