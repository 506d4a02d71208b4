/*
 * Plugin entry point: on enable it binds the serverinfo, playerinfo and weltinfo commands to their
 * handlers and copies the names of the worlds loaded at that moment into a shared static list.
 */
package de.cynono.minecraft.info.main;

import de.cynono.minecraft.info.commands.COMTAB_weltinfo;
import de.cynono.minecraft.info.commands.COM_PlayerInfo;
import de.cynono.minecraft.info.commands.COM_ServerInfo;
import de.cynono.minecraft.info.commands.COM_WeltInfo;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin{
	
	public static ArrayList<String> worldname = new ArrayList<String>();

	@Override
	public void onLoad() {
		super.onLoad();
	}

	@Override
	public void onEnable() {
		getCommand("serverinfo").setExecutor(new COM_ServerInfo());
		getCommand("playerinfo").setExecutor(new COM_PlayerInfo());
		getCommand("weltinfo").setExecutor(new COM_WeltInfo());
		// Only weltinfo gets a tab completer.
		getCommand("weltinfo").setTabCompleter(new COMTAB_weltinfo());
		// Only worlds already loaded when the plugin enables are recorded here.
		for (World world : Bukkit.getServer().getWorlds()) {
			worldname.add(world.getName());
		}
		super.onEnable();
	}

	@Override
	public void onDisable() {
		super.onDisable();
	}

}
