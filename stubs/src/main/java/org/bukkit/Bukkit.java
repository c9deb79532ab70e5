// Stand-in for the Bukkit API, which is not served here.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

/**
 * Answers from the state of the one server that StandInServer runs. Every world exists: it is
 * made when it is first named.
 */
public final class Bukkit {

	static final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String text) {
			System.out.println(text);
		}
	};
	static final Map<String, PluginCommand> commands = new HashMap<>();
	static final Map<String, World> worlds = new HashMap<>();
	static PluginManager pluginManager;

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static World getWorld(String name) {
		if (name == null) throw new IllegalArgumentException("Name cannot be null");
		return worlds.computeIfAbsent(name, World::new);
	}

}
