// Stand-in for Bukkit's PluginManager: the server's plug-ins by name, and its events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();

	public JavaPlugin getPlugin(String name)
	{
		return plugins.get(name);
	}

	public void enablePlugin(JavaPlugin plugin)
	{
		plugins.put(plugin.getName(), plugin);
		plugin.onEnable();
	}

	public void disablePlugins()
	{
		List<JavaPlugin> enabled = new ArrayList<>(plugins.values());
		Collections.reverse(enabled);
		for (JavaPlugin plugin : enabled)
			plugin.onDisable();
		plugins.clear();
	}

	public void callEvent(Event event)
	{
		event.getHandlers().call(event);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		// The plugin argument is ignored and only public methods are scanned; Bukkit also picks up
		// a listener's private handlers.
		for (Method method : listener.getClass().getMethods())
		{
			if (!method.isAnnotationPresent(EventHandler.class)) continue;
			try
			{
				((HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null)).register(listener, method);
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalArgumentException(e);
			}
		}
	}
}
