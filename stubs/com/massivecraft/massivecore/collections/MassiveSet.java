// Stand-in for MassiveCore's MassiveSet: a set that keeps the order of insertion.
package com.massivecraft.massivecore.collections;

import java.util.LinkedHashSet;

public class MassiveSet<E> extends LinkedHashSet<E>
{
}
