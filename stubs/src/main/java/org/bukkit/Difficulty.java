/* Stand-in for the Bukkit API: a world's difficulty. */
package org.bukkit;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
