/*
 * Runs /apagarwarp <nome>, which lets a player holding extrawarps.admin delete a saved warp. The
 * name is checked against the Utils list before the warp is removed from both warps.yml and
 * memory. Any other argument count gets a usage line.
 */
package me.ep.extrawarps.comandos;

import me.ep.extrawarps.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelWarpCommand implements CommandExecutor {
	
	Main m;
	
	public DelWarpCommand(Main m) {
		this.m = m;
		// The command must be declared in plugin.yml, because getPluginCommand looks it up there.
		Bukkit.getPluginCommand("apagarwarp").setExecutor(this);
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("apagarwarp")) {
			if(!(sender instanceof Player)){
				sender.sendMessage("§cApenas jogadores podem usar este comando.");
				return true;
			}
			Player p = (Player) sender;
			
			if(!p.hasPermission("extrawarps.admin")){
				p.sendMessage(m.utils.getConfigMessage("Mensagens.Sem_Permissao"));
				return true;
			}
			else{
				if(args.length == 0){
				p.sendMessage("§eUse: §c/apagarwarp <nome>");
				return true;
				}
				if(args.length == 1){
					String warp = args[0];
					// The lookup is lowercased, but the reply shows the name as typed, so "Spawn"
					// deletes the stored "spawn".
					if(m.utils.warps.contains(warp.toLowerCase())){
					m.utils.deleteWarp(warp);
					p.sendMessage(m.utils.getConfigMessage("Mensagens.Warp_Apagada").replace("{warp}", warp));
					return true;
					}
					else{
						p.sendMessage(m.utils.getConfigMessage("Mensagens.Warp_Nao_Existe").replace("{warp}", warp));
						return true;
					}
				}
				if(args.length > 1){
					p.sendMessage("§eUse: §c/apagarwarp <nome>");
					return true;
				}
			}
		}
		// Reached only when the command name does not match, which makes Bukkit show the command's
		// usage.
		return false;
	}
}
