/*
 * Plugin entry point that wires the warp system together when the server enables it. It opens
 * warps.yml, registers the three command executors and three event listeners, and loads the saved
 * warp names into memory through Utils. Every handler reaches shared state through this object's
 * public fields.
 */
package me.ep.extrawarps;

import me.ep.extrawarps.comandos.DelWarpCommand;
import me.ep.extrawarps.comandos.SetWarpCommand;
import me.ep.extrawarps.comandos.WarpCommand;
import me.ep.extrawarps.eventos.CommandProcessEvent;
import me.ep.extrawarps.eventos.InteractEvent;
import me.ep.extrawarps.eventos.SignEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public ConsoleCommandSender console = Bukkit.getConsoleSender();
	public ExtraConfig warps;
	public Utils utils;

	public void onEnable() {
		// warps.yml has to be open before carregarWarps runs, because loading reads its Warps
		// section.
		warps = new ExtraConfig("warps.yml", this);
		new WarpCommand(this);
		new SetWarpCommand(this);
		new DelWarpCommand(this);
		// The executors built above only read m.utils when a command runs, so creating Utils after
		// them still works.
		utils = new Utils(this);
		utils.carregarWarps();
		new CommandProcessEvent(this);
		new InteractEvent(this);
		new SignEvent(this);
		saveDefaultConfig();
	}

	public void onDisable() {

	}

}
