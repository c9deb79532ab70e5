// Stand-in for a Bukkit server, which is not served here.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in on the classpath, with the server in the current folder, and plays each line
 * of standard input, "<player> <action>" (see README), as that player. A player is made when first
 * named, in "world" at 0 64 0, with no permissions.
 */
public final class StandInServer {

	/** The data folder of the plug-in being created. */
	public static File dataFolder;
	private static JavaPlugin plugin;
	private static final Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		start(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String linha = in.readLine(); linha != null; linha = in.readLine()) {
			if (!linha.isEmpty()) line(linha);
		}
		stop();
	}

	/** Reads plugin.yml, registers its commands, creates the main class and enables it. */
	@SuppressWarnings("unchecked")
	public static void start(File folder) throws ReflectiveOperationException {
		Bukkit.commands.clear();
		Bukkit.worlds.clear();
		Bukkit.pluginManager = new PluginManager();
		players.clear();
		Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for (String c : ((Map<String, Object>) yml.get("commands")).keySet()) {
			Bukkit.commands.put(c, new PluginCommand(c));
		}
		dataFolder = new File(folder, "plugins/" + yml.get("name"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		// Only onEnable is called; a Bukkit server calls onLoad before it.
		plugin.onEnable();
	}

	public static void stop() {
		// Listeners stay registered until the next start makes a new PluginManager, whereas Bukkit
		// unregisters a plug-in's listeners when it disables it.
		plugin.onDisable();
	}

	public static void line(String linha) {
		String[] w = linha.split(" ", 2);
		Player p = players.computeIfAbsent(w[0], n -> new Player(n, new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0)));
		String[] a = w[1].split(" ");
		if (w[1].startsWith("/")) {
			PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, w[1]);
			Bukkit.pluginManager.callEvent(e);
			if (e.isCancelled()) return;
			String label = a[0].substring(1);
			PluginCommand c = Bukkit.commands.get(label.toLowerCase());
			if (c == null) p.sendMessage("Unknown command");
			else c.getExecutor().onCommand(p, c, label, Arrays.copyOfRange(a, 1, a.length));
		} else if (a[0].equals("perm")) {
			p.addPermission(a[1]);
		} else if (a[0].equals("at")) {
			p.setLocation(new Location(Bukkit.getWorld(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
					a.length > 6 ? Float.parseFloat(a[5]) : 0, a.length > 6 ? Float.parseFloat(a[6]) : 0));
		} else if (a[0].equals("sign")) {
			SignChangeEvent e = new SignChangeEvent(p, Arrays.copyOf((w[1].substring(5) + "|||").split("\\|", -1), 4));
			Bukkit.pluginManager.callEvent(e);
			Location l = p.getLocation();
			if (!e.isCancelled()) p.getWorld().setBlockAt((int) Math.floor(l.getX()), (int) Math.floor(l.getY()), (int) Math.floor(l.getZ()),
					new Block(Material.SIGN_POST, new Sign(e.getLines())));
		} else if (a[0].equals("click")) {
			Block b = p.getWorld().getBlockAt(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
			// An empty spot still sends RIGHT_CLICK_BLOCK, with a null block; Bukkit gives that
			// action a block.
			Bukkit.pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, b));
		}
	}

}
