/*
 * Handles the player-info command by showing details about an online player on one of two chat
 * pages. onCommand hands every sender to send and always returns true, so Bukkit never prints the
 * command's usage text itself. send checks the info.playerinfo permission and then picks an output
 * from the number of arguments: no name gives a usage hint, one name gives page 1, and a name plus
 * "2" gives page 2. send only acts on Player senders, so when the console runs the command,
 * nothing is sent back.
 */
package de.cynono.minecraft.info.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COM_PlayerInfo implements CommandExecutor{
	
	
	@SuppressWarnings("deprecation")
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Both branches return true, so any argument mistake is reported by send's own usage text
        // rather than by Bukkit.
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
		
		// Only Player senders get a reply; a console sender matches no branch, and the method
		// returns without output.
		if(sender instanceof Player){
			Player player = (Player) sender;
			if(player.hasPermission("info.playerinfo")){
				if(args.length >= 1){
					// Bukkit.getPlayer resolves the name against players who are online, so an
					// offline or unknown name gives null and takes the "not online" branch.
					Player target = Bukkit.getPlayer(args[0]);
					if (target == null) {
						player.sendMessage(ChatColor.AQUA + args[0] + " ist nicht online");
					}else if (args.length != 2) {
						player.sendMessage(ChatColor.DARK_AQUA + "----------[SpielerInfo(1/2)]----------");
						player.sendMessage(ChatColor.AQUA + "Name: " + ChatColor.WHITE + target.getName());
						player.sendMessage(ChatColor.AQUA + "DisplayName: " + ChatColor.WHITE + target.getDisplayName());
						player.sendMessage(ChatColor.AQUA + "TapListName: " + ChatColor.WHITE + target.getPlayerListName());
						player.sendMessage(ChatColor.AQUA + "UUID: " + ChatColor.WHITE + target.getUniqueId());
						player.sendMessage(ChatColor.AQUA + "Welte: " + ChatColor.WHITE + target.getWorld().getName());
						player.sendMessage(ChatColor.AQUA + "X: " + ChatColor.WHITE + target.getLocation().getX());
						player.sendMessage(ChatColor.AQUA + "Y: " + ChatColor.WHITE + target.getLocation().getY());
						player.sendMessage(ChatColor.AQUA + "Z: " + ChatColor.WHITE + target.getLocation().getZ());
						player.sendMessage(ChatColor.AQUA + "OP: " + ChatColor.WHITE + target.isOp());
					}else if(args.length == 2) {
						if (args[1].equalsIgnoreCase("2")) {
							player.sendMessage(ChatColor.DARK_AQUA + "----------[SpielerInfo(2/2)]----------");
							player.sendMessage(ChatColor.AQUA + "Pitch: " + ChatColor.WHITE + target.getLocation().getPitch());
							player.sendMessage(ChatColor.AQUA + "Yaw: " + ChatColor.WHITE + target.getLocation().getYaw());
							player.sendMessage(ChatColor.AQUA + "IP: " + ChatColor.WHITE + target.getAddress());
							player.sendMessage(ChatColor.AQUA + "Port: " + ChatColor.WHITE + target.getAddress().getPort());
							// Each of these lines holds only colour codes, so it shows in chat as
							// an empty line.
							player.sendMessage(ChatColor.AQUA + "" + ChatColor.WHITE);
							player.sendMessage(ChatColor.AQUA + "" + ChatColor.WHITE);
							player.sendMessage(ChatColor.AQUA + "" + ChatColor.WHITE);
							player.sendMessage(ChatColor.AQUA + "" + ChatColor.WHITE);
							player.sendMessage(ChatColor.AQUA + "" + ChatColor.WHITE);
						}else{
							player.sendMessage(ChatColor.DARK_AQUA + "----------[SpielerInfo]----------");
							player.sendMessage(ChatColor.AQUA + "/playerinfo [SpielerName]");
							player.sendMessage(ChatColor.AQUA + "/playerinfo [SpielerName] 2");
						}
					}
				}else {
					player.sendMessage(ChatColor.DARK_AQUA + "----------[SpielerInfo]----------");
					player.sendMessage(ChatColor.AQUA + "/playerinfo [SpielerName]");
					player.sendMessage(ChatColor.AQUA + "/playerinfo [SpielerName] 2");
				}
			}else{
				// Without info.playerinfo, the sender only gets this refusal and no data about the
				// target.
				player.sendMessage(ChatColor.RED + "Du hast nicht die Rechte für den Command.");
			}
		}
	}

}
