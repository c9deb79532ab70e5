/*
 * Teleports a player who right-clicks a warp sign. The sign's first line must contain the
 * configured header, which SignEvent writes, and its second line names the warp. The listener
 * makes the same existence and extrawarps.use.<name> checks as /warp.
 */
package me.ep.extrawarps.eventos;

import me.ep.extrawarps.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractEvent implements Listener {
	
	Main m;
	
	public InteractEvent(Main m) {
		this.m = m;
		Bukkit.getPluginManager().registerEvents(this, m);
	}
	@EventHandler
	public void aoInteragir(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(e.getAction() == null) return;
		if(e.getClickedBlock() == null) return;
		// Only standing and wall signs pass. All other blocks and air clicks return early.
		if(e.getClickedBlock().getType() != Material.SIGN_POST && e.getClickedBlock().getType() != Material.WALL_SIGN) return;
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
			// The type check above means the block's state is a Sign.
			Sign placa = (Sign) e.getClickedBlock().getState();
			
			if(placa.getLine(0).contains(m.getConfig().getString("Placa.Linha1").replace("&", "§"))){
				String warp = placa.getLine(1);
				// The lookup is lowercased, so a sign reading "Spawn" finds "spawn".
				if(!m.utils.warps.contains(warp.toLowerCase())){
					p.sendMessage(m.utils.getConfigMessage("Mensagens.Warp_Nao_Existe").replace("{warp}", warp));
					return;
				}
				// The permission node uses the sign's text unchanged.
				if(p.hasPermission("extrawarps.use." + warp)){
				p.sendMessage(m.utils.getConfigMessage("Mensagens.Foi_Warp").replace("{warp}", warp));
				if(m.getConfig().getBoolean("Settings.Tocar_Som")) p.playSound(p.getLocation(), Sound.valueOf(m.utils.getConfigMessage("Settings.Som")) , 20F, 10F);
				
				m.utils.teleportToWarp(p, warp);
				}
				else{
					p.sendMessage(m.utils.getConfigMessage("Mensagens.Warp_Sem_Permissao").replace("{warp}", warp));
				}
			}
			
			
		}
		
		
		
	}

}
