// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Consumer<Event>> handlers = new ArrayList<>();

	/** Each @EventHandler method gets the events that fit its parameter. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (!m.isAnnotationPresent(EventHandler.class)) continue;
			handlers.add(e -> {
				if (!m.getParameterTypes()[0].isInstance(e)) return;
				try {
					m.invoke(listener, e);
				} catch (ReflectiveOperationException x) {
					throw new RuntimeException(x);
				}
			});
		}
	}

	public void callEvent(Event e) {
		handlers.forEach(h -> h.accept(e));
	}

}
