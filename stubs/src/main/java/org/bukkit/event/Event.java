// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.event;

import org.bukkit.entity.Player;

/** The player's events that reach the plug-in; the server reads whether a handler cancelled one. */
public class Event {

	private final Player player;
	private boolean cancelled;

	public Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

}
