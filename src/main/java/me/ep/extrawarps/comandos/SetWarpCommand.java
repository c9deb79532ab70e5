/*
 * Runs /setarwarp <nome>, which lets a player holding extrawarps.admin save their current position
 * as a new warp. A name already in the Utils list is rejected with a message. Otherwise
 * Utils.setWarp writes the warp to warps.yml and adds it to the list. Console senders and wrong
 * argument counts get fixed text replies.
 */
package me.ep.extrawarps.comandos;

import me.ep.extrawarps.Comando;
import me.ep.extrawarps.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetWarpCommand implements CommandExecutor {

	
	Main m;
	
	public SetWarpCommand(Main m) {
		this.m = m;
		Bukkit.getPluginCommand("setarwarp").setExecutor(this);
	}
	/**
	 * Comando only labels the handler. Registration happens through getPluginCommand in the
	 * constructor.
	 */
	@Comando(comando_nome = "setarwarp", descricao = "warps", argumentos = "<warp>")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
			if (cmd.getName().equalsIgnoreCase("setarwarp")) {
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
					p.sendMessage("§eUse: §c/setarwarp <nome>");
					return true;
					}
					if(args.length == 1){
						String warp = args[0];
						// The check is case-insensitive, so "Spawn" is refused when "spawn"
						// exists. This keeps the command from reporting success when setWarp would
						// silently skip the write.
						if(m.utils.warps.contains(warp.toLowerCase())){
							p.sendMessage(m.utils.getConfigMessage("Mensagens.Warp_ja_existe").replace("{warp}", warp));
							return true;
						}
						else{
							m.utils.setWarp(warp, p);
							// The confirmation shows the name as typed, even though it is stored
							// lowercased.
							p.sendMessage(m.utils.getConfigMessage("Mensagens.Warp_Setada").replace("{warp}", warp));
							return true;
						}
					}
					if(args.length > 1){
						p.sendMessage("§eUse: §c/setarwarp <nome>");
						return true;
					}
				}
			}
			return false;
		}
	
}
