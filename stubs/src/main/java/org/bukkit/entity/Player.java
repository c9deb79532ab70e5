// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** Prints what reaches the player. */
public class Player implements CommandSender {

	private final String name;
	private Location location;
	private final Set<String> permissions = new HashSet<>();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	/**
	 * Only added nodes count; Bukkit also grants operators and permission defaults.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String text) {
		System.out.println("[" + name + "] " + text);
	}

	public void playSound(Location l, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound);
	}

	/**
	 * Returns nothing here; Bukkit's teleport returns a boolean.
	 */
	public void teleport(Location l) {
		location = l;
		System.out.println(name + " -> " + l);
	}

}
