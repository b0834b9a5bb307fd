// Stand-in for MassiveCore's plug-in base: finds and activates the plug-in's own colls, engines, integrations and commands.
package com.massivecraft.massivecore;

import com.massivecraft.massivecore.chestgui.ChestGui;
import com.massivecraft.massivecore.command.MassiveCommand;
import com.massivecraft.massivecore.store.Coll;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class MassivePlugin extends JavaPlugin
{
	private final List<Active> activated = new ArrayList<>();

	public abstract boolean isVersionSynchronized();

	@Override
	public void onEnable()
	{
		getServer().getPluginManager().registerEvents(ChestGui.LISTENER, this);
		onEnableInner();
	}

	public void onEnableInner() { }

	@Override
	public void onDisable()
	{
		for (int index = activated.size() - 1; index >= 0; index--)
			activated.get(index).setActive(false);
		activated.clear();
		HandlerList.unregisterAll(ChestGui.LISTENER);
	}

	/**
	 * Activates the objects handed out by a static get() of the classes in this plug-in's package
	 * and below: colls, engines (less those an integration hands out), integrations, and commands
	 * that no other command holds in a public field.
	 */
	public void activateAuto()
	{
		List<Object> found = new ArrayList<>();
		try
		{
			Path location = Paths.get(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
			Path root = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location, (ClassLoader) null).getPath("/");
			List<String> names;
			try (Stream<Path> paths = Files.walk(root.resolve(getClass().getPackage().getName().replace('.', '/'))))
			{
				names = paths.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class")).sorted().collect(Collectors.toList());
			}
			for (String name : names)
			{
				Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), true, getClass().getClassLoader());
				for (Method method : type.getDeclaredMethods())
					if (method.getName().equals("get") && method.getParameterCount() == 0 && Modifier.isStatic(method.getModifiers()))
						found.add(method.invoke(null));
			}
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}

		Set<Object> passed = new HashSet<>();
		for (Object object : found)
		{
			if (object instanceof Integration) passed.add(((Integration) object).getEngine());
			if (object instanceof MassiveCommand)
				for (Field field : object.getClass().getFields())
					passed.add(field.getType());
		}
		for (Class<?> kind : new Class<?>[] { Coll.class, Engine.class, Integration.class, MassiveCommand.class })
			for (Object object : found)
				if (kind.isInstance(object) && !passed.contains(object) && !passed.contains(object.getClass()))
				{
					Active active = (Active) object;
					active.setActivePlugin(this);
					active.setActive(true);
					activated.add(active);
				}
	}
}
