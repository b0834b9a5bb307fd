// Stand-in for MassiveCore's store Coll: entities of one class, each kept as plugins/<plugin>/<coll>/<id>.json.
package com.massivecraft.massivecore.store;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.massivecraft.massivecore.Active;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Coll<E extends Entity<E>> extends Active
{
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

	private final String name;
	private final Class<E> entityClass;
	boolean active;

	public Coll(String name, Class<E> entityClass)
	{
		this.name = name;
		this.entityClass = entityClass;
	}

	@Override
	public void setActive(boolean active)
	{
		this.active = active;
	}

	/**
	 * Reads the entity's file into a new entity; without a file, a creative get makes the entity
	 * with its default values and writes it.
	 */
	public E get(String id, boolean creative)
	{
		File file = file(id);
		try
		{
			// Each call builds a new entity from the file, so two gets of one id give separate
			// objects, whereas MassiveCore's Coll keeps one instance per id in memory.
			E entity = entityClass.getDeclaredConstructor().newInstance();
			if (file.exists()) entity.load(GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), entityClass));
			else if (!creative) return null;
			entity.coll = this;
			entity.id = id;
			if (!file.exists()) save(entity);
			return entity;
		}
		catch (IOException | ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	void save(E entity)
	{
		File file = file(entity.id);
		file.getParentFile().mkdirs();
		try
		{
			Files.write(file.toPath(), GSON.toJson(entity).getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private File file(String id)
	{
		return new File(getPlugin().getDataFolder(), name + "/" + id + ".json");
	}
}
