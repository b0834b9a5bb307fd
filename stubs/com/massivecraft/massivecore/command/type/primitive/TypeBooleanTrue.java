// Stand-in for MassiveCore's TypeBooleanTrue: true/false, yes/no or on/off.
package com.massivecraft.massivecore.command.type.primitive;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.type.Type;

import java.util.Arrays;

import org.bukkit.command.CommandSender;

public class TypeBooleanTrue implements Type<Boolean>
{
	private static final TypeBooleanTrue i = new TypeBooleanTrue();
	public static TypeBooleanTrue get() { return i; }

	@Override
	public Boolean read(String arg, CommandSender sender) throws MassiveException
	{
		String word = arg.toLowerCase();
		if (Arrays.asList("true", "yes", "on").contains(word)) return true;
		if (Arrays.asList("false", "no", "off").contains(word)) return false;
		throw new MassiveException("'" + arg + "' is not true or false.");
	}
}
