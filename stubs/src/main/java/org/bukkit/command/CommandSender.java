/* Stand-in for the Bukkit API: who sends a command, the console or a player. It has every permission when it is an op. */
package org.bukkit.command;

import java.io.PrintStream;

import org.bukkit.entity.Player;

public class CommandSender {

	private final String name;
	private final boolean op;
	private final PrintStream out;

	public CommandSender(String name, boolean op, PrintStream out) {
		this.name = name;
		this.op = op;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Ignores the permission name; Bukkit checks that permission.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		out.println((this instanceof Player ? "[" + name + "] " : "") + message.replaceAll("\u00A7.", ""));
	}
}
