/* Stand-in for the Bukkit API: a place in a world. */
package org.bukkit;

public class Location {

	private final double x, y, z;
	private final float yaw, pitch;

	/**
	 * Holds no world, unlike Bukkit's Location.
	 */
	public Location(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}
}
