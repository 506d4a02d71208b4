/* Stand-in for the Bukkit API: static access to the running stand-in server. */
package org.bukkit;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static List<World> getWorlds() {
		return server.getWorlds();
	}

	public static World getWorld(String name) {
		for (World world : server.getWorlds()) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	/**
	 * Only a name that matches in full, ignoring case, is found in this stub; Bukkit also accepts
	 * a name prefix.
	 */
	public static Player getPlayer(String name) {
		for (Player player : server.getOnlinePlayers()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public static Set<String> getBannedPlayers() {
		return new HashSet<String>(server.list("banned-players"));
	}

	public static String getVersion() {
		return "Bukkit stand-in 1.0";
	}

	public static Server getPluginManager() {
		return server;
	}

	public static String getServerName() {
		return server.properties.getProperty("server-name", "Unknown Server");
	}

	public static String getServerId() {
		return server.properties.getProperty("server-id", "unnamed");
	}
}
