// Stand-in for MassiveCore's Txt: turns <g> <b> <i> tags and &x codes into colour codes.
package com.massivecraft.massivecore.util;

import java.util.ArrayList;
import java.util.List;

public final class Txt
{
	public static String parse(String string)
	{
		// Handles only these three tags and & codes; MassiveCore's Txt knows more tags.
		return string.replace("<g>", "\u00a7a").replace("<b>", "\u00a7c").replace("<i>", "\u00a7e").replaceAll("&([0-9a-fk-or])", "\u00a7$1");
	}

	public static String parse(String string, Object... args)
	{
		return parse(String.format(string, args));
	}

	public static List<String> parse(List<String> strings)
	{
		List<String> parsed = new ArrayList<>();
		for (String string : strings)
			parsed.add(parse(string));
		return parsed;
	}
}
