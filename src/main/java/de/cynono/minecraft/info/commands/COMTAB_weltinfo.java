/*
 * Offers tab-completion suggestions made of the names of all worlds the server has loaded, in the
 * server's list order; the sender and the typed arguments are not used, so the same full list is
 * offered at every argument position.
 */
package de.cynono.minecraft.info.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class COMTAB_weltinfo implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
		List<String> worldname = new ArrayList<String>();
		
		for (int i = 0; Bukkit.getServer().getWorlds().size()  > i; i++) {
			worldname.add(Bukkit.getServer().getWorlds().get(i).getName());
		}
		
		
		return worldname;
	}

}
