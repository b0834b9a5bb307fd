// Stand-in for MassiveCore's Identified: a thing known by an id.
package com.massivecraft.massivecore;

public interface Identified
{
	String getId();
}
