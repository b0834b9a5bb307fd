// Stand-in for Bukkit's HandlerList: the handlers registered for one event class, run by priority.
package org.bukkit.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map.Entry;

public class HandlerList
{
	private static final List<HandlerList> all = new ArrayList<>();

	private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

	public HandlerList()
	{
		all.add(this);
	}

	public void register(Listener listener, Method method)
	{
		method.setAccessible(true);
		handlers.add(new SimpleEntry<>(listener, method));
		handlers.sort(Comparator.comparing((Entry<Listener, Method> handler) -> handler.getValue().getAnnotation(EventHandler.class).priority()));
	}

	public static void unregisterAll(Listener listener)
	{
		for (HandlerList list : all)
			list.handlers.removeIf(handler -> handler.getKey() == listener);
	}

	public void call(Event event)
	{
		for (Entry<Listener, Method> handler : new ArrayList<>(handlers))
		{
			boolean cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled();
			if (cancelled && handler.getValue().getAnnotation(EventHandler.class).ignoreCancelled()) continue;
			try
			{
				handler.getValue().invoke(handler.getKey(), event);
			}
			catch (InvocationTargetException e)
			{
				// A throwing handler stops the event and reaches the caller, whereas Bukkit logs
				// the error and runs the remaining handlers.
				throw new IllegalStateException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}
}
