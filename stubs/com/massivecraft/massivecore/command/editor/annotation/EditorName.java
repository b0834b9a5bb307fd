// Stand-in for MassiveCore's EditorName: the name an entity is edited under.
package com.massivecraft.massivecore.command.editor.annotation;

public @interface EditorName
{
	String value();
}
