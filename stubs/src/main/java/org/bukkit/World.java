// Stand-in for the Bukkit API, which is not served here.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Gives null where no block stands. */
	public Block getBlockAt(int x, int y, int z) {
		return blocks.get(x + " " + y + " " + z);
	}

	void setBlockAt(int x, int y, int z, Block block) {
		blocks.put(x + " " + y + " " + z, block);
	}

}
