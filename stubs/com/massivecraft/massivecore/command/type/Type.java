// Stand-in for MassiveCore's command Type: reads one argument into a value.
package com.massivecraft.massivecore.command.type;

import com.massivecraft.massivecore.MassiveException;

import org.bukkit.command.CommandSender;

public interface Type<T>
{
	T read(String arg, CommandSender sender) throws MassiveException;
}
