/*
 * Lists the permission nodes that commands check; each constant builds its id once in the
 * constructor, so SHOP answers coins.shop.
 */
package kr.drateno.convictcoins;

import com.massivecraft.massivecore.Identified;

/**
 * Permission nodes of the plugin; each id is "coins." followed by the lower-cased name, as
 * declared in plugin.yml.
 */
public enum Perm implements Identified
{
	BASECOMMAND,
	ADD,
	BALANCE,
	REMOVE,
	RESET,
	SEND,
	SET,
	SHOP,
	VIEW,
	DEPOSIT,
	;

	private final String id;

	Perm()
	{
		this.id = "coins." + this.name().toLowerCase();
	}

	@Override
	public String getId()
	{
		return this.id;
	}
}
