/*
 * Stores, loads, teleports to and deletes named warps. Each warp is saved under Warps.<lowercased
 * name> in warps.yml as X, Y, Z, Yaw, Pitch and Mundo (the world name). An in-memory name list
 * mirrors the file's keys. The commands and listeners check that list before they call setWarp,
 * teleportToWarp or deleteWarp.
 */
package me.ep.extrawarps;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Utils {
	
	private Main m;
	public Utils(Main m) {
		this.m = m;
	}
	
	/**
	 * Warp names held in memory. They are filled from warps.yml keys on enable and kept in step by
	 * setWarp and deleteWarp. Names are held lowercased, as in warps.yml.
	 */
	public List <String> warps = new ArrayList<>();
	
	/**
	 * Saves the player's current position and world under the lowercased name. The file is saved
	 * after each field. If the name is already in the list, nothing is written, so an existing
	 * warp is never overwritten.
	 */
	public void setWarp(String w, Player p) {
		Location l = p.getLocation();
		double x = l.getX();
		double y = l.getY();
		double z = l.getZ();
		float yaw = l.getYaw();
		float pitch = l.getPitch();
		
		if(!warps.contains(w.toLowerCase())) {
			warps.add(w.toLowerCase());
			getMain().warps.config().set("Warps." + w.toLowerCase() + ".X", x);
			getMain().warps.save();
			getMain().warps.config().set("Warps." + w.toLowerCase() + ".Y", y);
			getMain().warps.save();
			getMain().warps.config().set("Warps." + w.toLowerCase() + ".Z", z);
			getMain().warps.save();
			getMain().warps.config().set("Warps." + w.toLowerCase() + ".Yaw", yaw);
			getMain().warps.save();
			getMain().warps.config().set("Warps." + w.toLowerCase() + ".Pitch", pitch);
			getMain().warps.save();
			getMain().warps.config().set("Warps." + w.toLowerCase() + ".Mundo", p.getWorld().getName());
			getMain().warps.save();
		}
	}
	/**
	 * Rebuilds a Location from the stored fields, looking the name up lowercased so "Spawn" and
	 * "spawn" reach the same warp. A numeric field that is missing reads as 0.0. Yaw and pitch
	 * come back as doubles and are cast to float.
	 */
	public void teleportToWarp(Player p, String w) {
		double x = getMain().warps.config().getDouble("Warps." + w.toLowerCase() + ".X");
		double y = getMain().warps.config().getDouble("Warps." + w.toLowerCase() + ".Y");
		double z = getMain().warps.config().getDouble("Warps." + w.toLowerCase() + ".Z");
		
		float yaw = (float) getMain().warps.config().getDouble("Warps." + w.toLowerCase() + ".Yaw");
		float pitch = (float) getMain().warps.config().getDouble("Warps." + w.toLowerCase() + ".Pitch");
		
		World world = Bukkit.getWorld(getMain().warps.config().getString("Warps." + w.toLowerCase() + ".Mundo"));
		
		Location l = new Location(world, x, y, z, yaw, pitch);
		p.teleport(l);
		
	}
	/**
	 * Clears each field and then the whole Warps.<name> section, then drops the name from the
	 * list. A name that is not stored only triggers saves.
	 */
	public void deleteWarp(String w) {
		getMain().warps.config().set("Warps." + w.toLowerCase() + ".X", null);
		getMain().warps.save();
		getMain().warps.config().set("Warps." + w.toLowerCase() + ".Y", null);
		getMain().warps.save();
		getMain().warps.config().set("Warps." + w.toLowerCase() + ".Z", null);
		getMain().warps.save();
		getMain().warps.config().set("Warps." + w.toLowerCase() + ".Yaw", null);
		getMain().warps.save();
		getMain().warps.config().set("Warps." + w.toLowerCase() + ".Pitch", null);
		getMain().warps.save();
		getMain().warps.config().set("Warps." + w.toLowerCase() + ".Mundo", null);
		getMain().warps.save();
		getMain().warps.config().set("Warps." + w.toLowerCase(), null);
		getMain().warps.save();
		warps.remove(w.toLowerCase());
	}

	public Main getMain() {
		return this.m;
	}
	/**
	 * Adds each top-level key under Warps exactly as it appears in the file. The list is not
	 * cleared first, so a second call would add every name twice.
	 */
	public void carregarWarps(){
		for(String warp : m.warps.config().getConfigurationSection("Warps").getKeys(false)){
			warps.add(warp);
		}
	}
	
	/**
	 * Turns & colour codes into § codes, so "&cNo" becomes "§cNo".
	 */
	public String getConfigMessage(String path){
		return m.getConfig().getString(path).replace("&", "§");
	}
	

}
