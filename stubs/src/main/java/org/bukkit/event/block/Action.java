// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
