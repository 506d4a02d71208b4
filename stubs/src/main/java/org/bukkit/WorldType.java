/* Stand-in for the Bukkit API: the type of a world. The stand-in server makes only DEFAULT worlds. */
package org.bukkit;

public enum WorldType {
	DEFAULT;

	public String getName() {
		return name();
	}
}
