/*
 * Turns each saved warp into its own command, so typing "/spawn" teleports to the warp "spawn". It
 * also handles "/extrawarps reload". Both work by intercepting the chat command before normal
 * dispatch and cancelling it once handled.
 */
package me.ep.extrawarps.eventos;

import me.ep.extrawarps.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandProcessEvent implements Listener {
	
	Main m;
	
	public CommandProcessEvent(Main m) {
		this.m = m;
		Bukkit.getPluginManager().registerEvents(this, m);
	}
	
	@EventHandler
	public void digitarComando(PlayerCommandPreprocessEvent e){
		String cmd = e.getMessage();
		Player p = e.getPlayer();
		// Loops over the keys in warps.yml, not the Utils list, so warps set since the last reload
		// are included once they are saved.
		for(String s : m.warps.config().getConfigurationSection("Warps").getKeys(false)){
			// The whole message must equal "/name", ignoring case. "/spawn extra" matches nothing.
			if(cmd.equalsIgnoreCase("/" + s)){
				if(!p.hasPermission("extrawarps.use." + cmd.replace("/", ""))){
					e.setCancelled(true);
					p.sendMessage(m.utils.getConfigMessage("Mensagens.Warp_Sem_Permissao").replace("{warp}", cmd.replace("/", "")));
					continue;
				}
				p.sendMessage(m.utils.getConfigMessage("Mensagens.Foi_Warp").replace("{warp}", cmd.replace("/", "")));
				if(m.getConfig().getBoolean("Settings.Tocar_Som")) p.playSound(p.getLocation(), Sound.valueOf(m.utils.getConfigMessage("Settings.Som")) , 20F, 10F);
				// The name is passed with its typed case, and teleportToWarp lowercases it.
				m.utils.teleportToWarp(p, cmd.replace("/", ""));
				// Cancelling stops the server from treating "/spawn" as an unknown command.
				e.setCancelled(true);
				break;
			}
		}
		if(cmd.equalsIgnoreCase("/extrawarps reload")){
			if(!p.hasPermission("extrawarps.admin")){
				p.sendMessage(m.utils.getConfigMessage("Mensagens.Sem_Permissao"));
				e.setCancelled(true);
				return;
			}
			p.sendMessage("§aconfig.yml §ee §awarps.yml §eForam Recarregadas Com Sucesso");
			m.reloadConfig();
			// Both files are re-read, but the Utils name list is not rebuilt from the reloaded
			// warps.yml.
			m.warps.reloadConfig();
			e.setCancelled(true);
		}
	}

}
