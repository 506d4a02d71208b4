/*
 * Handles the server-info command by showing server statistics on one of two chat pages. onCommand
 * passes every sender to send and always returns true. send checks the info.serverinfo permission
 * and chooses a page from the arguments. With no arguments it shows memory and CPU figures from
 * InfoAPI together with player, world, ban and plugin counts. With a first argument of "2" it
 * shows names, IP and shutdown data, and any other argument shows the usage lines. Unlike the
 * player-info command, this one answers the console as well as players.
 */
package de.cynono.minecraft.info.commands;

import de.cynono.minecraft.info.main.InfoAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COM_ServerInfo implements CommandExecutor{
	

	@SuppressWarnings("deprecation")
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // The returned true means Bukkit never adds its own usage message, whatever the arguments
        // were.
        if(sender instanceof Player){
        	send(((Player) sender).getPlayer(), args);
        	return true;
        }else{
        	send(sender, args);
        	return true;
        }

    }
	
	@SuppressWarnings("deprecation")
	private static void send(Object sender, String[] args){
		// Player is a subtype of CommandSender, so the first test alone decides; players and the
		// console both pass.
		if(sender instanceof CommandSender || sender instanceof Player){
			CommandSender player = (CommandSender) sender;
			if(player.hasPermission("info.serverinfo")){
				// No arguments selects page 1, so "/serverinfo" on its own already shows data.
				if(args.length == 0){
					player.sendMessage(ChatColor.DARK_AQUA + "----------[ServerInfo(1/2)]----------");
					// The memory and CPU values come from InfoAPI and are printed as returned,
					// with a " M" suffix added only as text.
					player.sendMessage(ChatColor.AQUA + "Maximaler Ram: " + ChatColor.WHITE + InfoAPI.getMaxMemory() + " M");
					player.sendMessage(ChatColor.AQUA + "Benutzter Ram: " + ChatColor.WHITE + InfoAPI.getUsedMemory() + " M");
					player.sendMessage(ChatColor.AQUA + "Benutzter CPUs: " + ChatColor.WHITE + InfoAPI.availableProcessors() + " CPU Kerne");
					// The player line is formatted as online count slash maximum, e.g. "3/20".
					player.sendMessage(ChatColor.AQUA + "Spieler: " + ChatColor.WHITE + Bukkit.getServer().getOnlinePlayers().size() + "/" + Bukkit.getServer().getMaxPlayers()  );
					player.sendMessage(ChatColor.AQUA + "Welten: " + ChatColor.WHITE + Bukkit.getWorlds().size()  );
					player.sendMessage(ChatColor.AQUA + "Gebante Spieler: " + ChatColor.WHITE + Bukkit.getBannedPlayers().size()  );
					player.sendMessage(ChatColor.AQUA + "Server Version: " + ChatColor.WHITE + Bukkit.getVersion()  );
					player.sendMessage(ChatColor.AQUA + "Server Motd: " + ChatColor.WHITE + Bukkit.getServer().getMotd() );
					// The count is the length of the plugin manager's array of plugins, which
					// includes this plugin.
					player.sendMessage(ChatColor.AQUA + "Plugins: " + ChatColor.WHITE + Bukkit.getPluginManager().getPlugins().length);
				}else {
					// Only the first argument is read, so "/serverinfo 2 foo" still shows page 2.
					// The match ignores case.
					if (args[0].equalsIgnoreCase("2")) {
						player.sendMessage(ChatColor.DARK_AQUA + "----------[ServerInfo(2/2)]----------");
						player.sendMessage(ChatColor.AQUA + "Server Stop Message: " + ChatColor.WHITE + Bukkit.getServer().getShutdownMessage());
						player.sendMessage(ChatColor.AQUA + "Default GameMode: " + ChatColor.WHITE +  Bukkit.getServer().getDefaultGameMode());
						player.sendMessage(ChatColor.AQUA + "Server Name: " + ChatColor.WHITE +  Bukkit.getServerName());
						player.sendMessage(ChatColor.AQUA + "Server ID: " + ChatColor.WHITE + Bukkit.getServerId());
						player.sendMessage(ChatColor.AQUA + "Server IP: " + ChatColor.WHITE + Bukkit.getServer().getIp());
						// These lines contain only colour codes and appear in chat as empty lines.
						player.sendMessage(ChatColor.AQUA + "" + ChatColor.WHITE);
						player.sendMessage(ChatColor.AQUA + "" + ChatColor.WHITE);
						player.sendMessage(ChatColor.AQUA + "" + ChatColor.WHITE);
						player.sendMessage(ChatColor.AQUA + "" + ChatColor.WHITE);
					}else{
						player.sendMessage(ChatColor.DARK_AQUA + "----------[ServerInfo]----------");
						player.sendMessage(ChatColor.AQUA + "/serverinfo");
						player.sendMessage(ChatColor.AQUA + "/serverinfo 2");
					}
				}
			}else{
				// Senders without info.serverinfo get only this refusal.
				player.sendMessage(ChatColor.RED + "Du hast nicht die Rechte für den Command.");
			}
		}
	}

}
