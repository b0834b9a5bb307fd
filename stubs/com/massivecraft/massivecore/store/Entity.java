// Stand-in for MassiveCore's store Entity: an object whose fields a Coll keeps in one JSON file.
package com.massivecraft.massivecore.store;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class Entity<E extends Entity<E>>
{
	transient Coll<E> coll;
	transient String id;

	/**
	 * Copies the stored (neither static nor transient) fields of that into this.
	 */
	@SuppressWarnings("unchecked")
	public E load(E that)
	{
		for (Class<?> type = getClass(); type != Entity.class; type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
			{
				if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) continue;
				field.setAccessible(true);
				try
				{
					field.set(this, field.get(that));
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
			}
		return (E) this;
	}

	/**
	 * Writes this entity's file when it belongs to an active Coll.
	 */
	@SuppressWarnings("unchecked")
	public void changed()
	{
		// Writes the file at once, whereas MassiveCore's changed only marks the entity for a later
		// save.
		if (coll != null && coll.active) coll.save((E) this);
	}
}
