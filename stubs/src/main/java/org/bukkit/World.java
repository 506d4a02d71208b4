/* Stand-in for the Bukkit API: a world of the stand-in server, with the plain values of a new world. */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {

	private final String name;
	private final long seed;
	private final Difficulty difficulty;
	private final boolean pvp;
	private final List<Player> players = new ArrayList<Player>();

	public World(String name, long seed, Difficulty difficulty, boolean pvp) {
		this.name = name;
		this.seed = seed;
		this.difficulty = difficulty;
		this.pvp = pvp;
	}

	public String getName() {
		return name;
	}

	public WorldType getWorldType() {
		return WorldType.DEFAULT;
	}

	public File getWorldFolder() {
		return new File(name);
	}

	public long getTime() {
		return 0;
	}

	public long getSeed() {
		return seed;
	}

	public int getSeaLevel() {
		return 63;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public List<Player> getPlayers() {
		return players;
	}

	public WorldBorder getWorldBorder() {
		return new WorldBorder();
	}

	public int getMaxHeight() {
		return 256;
	}

	/**
	 * This stub always returns an empty array, while Bukkit lists the chunks that the world
	 * currently has loaded.
	 */
	public Chunk[] getLoadedChunks() {
		return new Chunk[0];
	}

	public boolean getPVP() {
		return pvp;
	}

	public boolean isAutoSave() {
		return true;
	}

	public Location getSpawnLocation() {
		return new Location(0, 64, 0, 0, 0);
	}
}
