/* Stand-in for the Bukkit API: a world's border, at the size a new world has. */
package org.bukkit;

public class WorldBorder {

	/**
	 * Fixed here; Bukkit gives the border's current size.
	 */
	public double getSize() {
		return 6.0E7;
	}
}
