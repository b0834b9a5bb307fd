// Stand-in for MassiveCore's TypeInteger: a whole number argument.
package com.massivecraft.massivecore.command.type.primitive;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.type.Type;

import org.bukkit.command.CommandSender;

public class TypeInteger implements Type<Integer>
{
	private static final TypeInteger i = new TypeInteger();
	public static TypeInteger get() { return i; }

	@Override
	public Integer read(String arg, CommandSender sender) throws MassiveException
	{
		try
		{
			return Integer.parseInt(arg);
		}
		catch (NumberFormatException e)
		{
			throw new MassiveException("'" + arg + "' is not a number.");
		}
	}
}
