/* Stand-in for the Bukkit API: a command from a plugin.yml, with the executor and tab completer bound to it. */
package org.bukkit.command;

import java.util.Collections;
import java.util.List;

public class Command {

	private CommandExecutor executor;
	private TabCompleter completer;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}

	/**
	 * Without a completer: empty here, player names in Bukkit.
	 */
	public List<String> tabComplete(CommandSender sender, String label, String[] args) {
		return completer == null ? Collections.<String>emptyList() : completer.onTabComplete(sender, this, label, args);
	}
}
