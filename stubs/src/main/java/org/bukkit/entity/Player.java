/* Stand-in for the Bukkit API: a player online on the stand-in server, in offline mode, connected over the loopback. */
package org.bukkit.entity;

import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final World world;
	private final Location location;
	private final InetSocketAddress address;

	public Player(String name, boolean op, PrintStream out, World world, int port) {
		super(name, op, out);
		this.world = world;
		location = world.getSpawnLocation();
		address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
	}

	public Player getPlayer() {
		return this;
	}

	public String getDisplayName() {
		return getName();
	}

	public String getPlayerListName() {
		return getName();
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Fixed at the world spawn in this stub, unlike Bukkit, where it follows the player's
	 * position.
	 */
	public Location getLocation() {
		return location;
	}

	public InetSocketAddress getAddress() {
		return address;
	}
}
