// Stand-in for MassiveCore's MUtil: list building.
package com.massivecraft.massivecore.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MUtil
{
	@SafeVarargs
	public static <T> List<T> list(T... items)
	{
		return new ArrayList<>(Arrays.asList(items));
	}
}
