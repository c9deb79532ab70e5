/*
 * Runs /warp. With no argument it lists the names in memory; with one name it teleports the
 * player, if that warp exists and the player holds extrawarps.use.<name>. The same sequence of
 * message, optional sound and Utils.teleportToWarp is repeated by the command-preprocess and sign
 * listeners.
 */
package me.ep.extrawarps.comandos;

import me.ep.extrawarps.Comando;
import me.ep.extrawarps.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCommand implements CommandExecutor {

	Main m;
	
	public WarpCommand(Main m) {
		this.m = m;
		Bukkit.getPluginCommand("warp").setExecutor(this);
	}

	@Comando(comando_nome = "warp", descricao = "warps", argumentos = "setar deletar")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("warp")) {
			if(!(sender instanceof Player)){
				sender.sendMessage("§cApenas jogadores podem usar este comando.");
				return true;
			}
			Player p = (Player) sender;

			if (args.length == 0) {
				if(m.utils.warps.size() > 0){
				// The list's toString gives "[a, b]". Stripping the brackets leaves "a, b".
				p.sendMessage("§eWarps: §7" + m.utils.warps.toString().replace("[", "").replace("]", ""));
				return true;
				}
				else{
					p.sendMessage("§eWarps: §7nenhuma...");
					return true;
				}
			}
			if (args.length == 1) {
				String warp = args[0];
				if (!m.utils.warps.contains(warp.toLowerCase())) {
					p.sendMessage(m.utils.getConfigMessage("Mensagens.Warp_Nao_Existe").replace("{warp}", warp));
					return true;
				}
				else {
					// The permission node uses the name as typed. "/warp Spawn" checks
					// extrawarps.use.Spawn, while the existence check above is lowercased.
					if (p.hasPermission("extrawarps.use." + warp)) {
						p.sendMessage(m.utils.getConfigMessage("Mensagens.Foi_Warp").replace("{warp}", warp));
						// The sound name goes through getConfigMessage, so & is also replaced.
						// Sound.valueOf throws if the text is not a Sound constant. The sound
						// plays at volume 20 and pitch 10, at the player's location before the
						// teleport.
						if(m.getConfig().getBoolean("Settings.Tocar_Som")) p.playSound(p.getLocation(), Sound.valueOf(m.utils.getConfigMessage("Settings.Som")) , 20F, 10F);
						m.utils.teleportToWarp(p, warp);
						return true;
					} else {
						p.sendMessage(m.utils.getConfigMessage("Mensagens.Warp_Sem_Permissao").replace("{warp}", warp));
						return true;
					}
				}
			}
			if (args.length > 1) {
				p.sendMessage("§eUse: §c/warp <nome>");
				return true;
			}
		}
		return false;
	}

}
