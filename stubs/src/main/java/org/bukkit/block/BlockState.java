// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.block;

public interface BlockState {
}
