/*
 * Turns a newly written sign into a warp sign when its first line contains "Warp".
 */
package me.ep.extrawarps.eventos;

import me.ep.extrawarps.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignEvent implements Listener {
	
	Main m;
	
	public SignEvent(Main m) {
		this.m = m;
		Bukkit.getPluginManager().registerEvents(this, m);
	}

	@EventHandler
	public void criarPlaca(SignChangeEvent e){
		Player p = e.getPlayer();
		
		// The match is case-sensitive and works anywhere in the line. Admins get the header
		// replaced with the configured Placa.Linha1 text; for everyone else the sign edit is
		// cancelled.
		if(e.getLine(0).contains("Warp")){
			if(p.hasPermission("extrawarps.admin")){
			e.setLine(0, m.utils.getConfigMessage("Placa.Linha1"));
			p.sendMessage("§eVoce criou uma Placa de Warp");		
			}
			
			else{
				e.setCancelled(true);
			}
		
		}
	} 
	
}
