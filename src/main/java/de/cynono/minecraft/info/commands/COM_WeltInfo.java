/*
 * Handles the world-info command by showing details about a named world on one of two chat pages.
 * A player sender must hold info.weltinfo, while a non-player sender takes a second branch that
 * has the same output and no permission check. The first argument must appear in Plugin.worldname
 * before Bukkit.getWorld is called. The world that is found is stored in a static field and then
 * read by every message line. A second argument of "2" selects page 2, any other second argument
 * shows usage, and every path returns true.
 */
package de.cynono.minecraft.info.commands;

import de.cynono.minecraft.info.main.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/*
 * Command to get information from the welt.
 */

public class COM_WeltInfo implements CommandExecutor {

	/**
	 * One static field is shared by all instances and calls; it holds the world from the most
	 * recent lookup that passed the name check and is overwritten on the next one.
	 */
	private static World world;

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// The permission check applies only to players; the console branch below skips it.
			if (player.hasPermission("info.weltinfo")) {
				if (args.length >= 1) {
					// The name is checked against Plugin.worldname, not against the server's
					// loaded worlds. The match is case-sensitive through contains, so "World" does
					// not match "world".
					if (Plugin.worldname.contains(args[0])) {
						// The lookup comes only after the name check, and every line below reads
						// this field instead of a local variable.
						world = Bukkit.getWorld(args[0]);
						// Any argument count other than two shows page 1. "/weltinfo world" and
						// "/weltinfo world a b" both reach this branch.
						if (args.length != 2) {
							player.sendMessage(ChatColor.DARK_AQUA + "----------[WeltInfo(1/2)]----------");
							player.sendMessage(ChatColor.AQUA + "WeltName: " + ChatColor.WHITE + world.getName());
							player.sendMessage(ChatColor.AQUA + "WeltType: " + ChatColor.WHITE + world.getWorldType().getName());
							player.sendMessage(ChatColor.AQUA + "Welt Folder: " + ChatColor.WHITE + world.getWorldFolder().getName());
							// getTime is the world's time of day in ticks, not real-world time.
							player.sendMessage(ChatColor.AQUA + "Welt Zeit: " + ChatColor.WHITE + world.getTime());
							player.sendMessage(ChatColor.AQUA + "Welt Seed: " + ChatColor.WHITE + world.getSeed());
							player.sendMessage(ChatColor.AQUA + "Meer Höhe: " + ChatColor.WHITE + world.getSeaLevel());
							player.sendMessage(ChatColor.AQUA + "Difficulty: " + ChatColor.WHITE + world.getDifficulty().name());
							player.sendMessage(ChatColor.AQUA + "Spieler im der Welt: " + ChatColor.WHITE + world.getPlayers().size());
							// The border size is the full side length of the world border, printed
							// as a double.
							player.sendMessage(ChatColor.AQUA + "WorldBorder Size: " + ChatColor.WHITE + world.getWorldBorder().getSize());
							return true;
						} else if (args.length == 2) {
							// With exactly two arguments, only "2" (case is ignored) shows page 2;
							// "/weltinfo world 3" shows the usage lines instead.
							if (args[1].equalsIgnoreCase("2")) {
								player.sendMessage(ChatColor.DARK_AQUA + "----------[WeltInfo(2/2)]----------");
								player.sendMessage(ChatColor.AQUA + "Maximale Höhe: " + ChatColor.WHITE + world.getMaxHeight());
								// This is the number of chunks loaded at the moment the command
								// runs, so it changes as players move.
								player.sendMessage(ChatColor.AQUA + "Geladende Chunks: " + ChatColor.WHITE + world.getLoadedChunks().length);
								player.sendMessage(ChatColor.AQUA + "PVP: " + ChatColor.WHITE + world.getPVP());
								player.sendMessage(ChatColor.AQUA + "AutoSave" + ChatColor.WHITE + world.isAutoSave());
								// The spawn lines call getSpawnLocation again for each coordinate,
								// so each value is read separately from the world.
								player.sendMessage(ChatColor.AQUA + "Spawm X: " + ChatColor.WHITE + world.getSpawnLocation().getX() );
								player.sendMessage(ChatColor.AQUA + "Spawm Y: " + ChatColor.WHITE + world.getSpawnLocation().getY() );
								player.sendMessage(ChatColor.AQUA + "Spawm Z: " + ChatColor.WHITE + world.getSpawnLocation().getZ() );
								player.sendMessage(ChatColor.AQUA + "Spawm Pitch: " + ChatColor.WHITE + world.getSpawnLocation().getPitch() );
								player.sendMessage(ChatColor.AQUA + "Spawm Yaw: " + ChatColor.WHITE + world.getSpawnLocation().getYaw() );
								return true;
							}else{
								player.sendMessage(ChatColor.DARK_AQUA + "----------[WeltInfo]----------");
								player.sendMessage(ChatColor.AQUA + "/weltinfo [WeltName]");
								player.sendMessage(ChatColor.AQUA + "/weltinfo [WeltName] 2");
								return true;
							}
						}
						return true;
					} else {
						// Reached when the first argument is not in Plugin.worldname; no world
						// lookup is made.
						player.sendMessage(ChatColor.AQUA + args[0] + " ist kein Welt Name");
						return true;
					}
				} else{
					// No arguments: the sender only sees the two accepted command forms.
					player.sendMessage(ChatColor.DARK_AQUA + "----------[WeltInfo]----------");
					player.sendMessage(ChatColor.AQUA + "/weltinfo [WeltName]");
					player.sendMessage(ChatColor.AQUA + "/weltinfo [WeltName] 2");
					return true;
				}
			} else {
				// Players without info.weltinfo get only this refusal.
				player.sendMessage(ChatColor.RED + "Du hast nicht die Rechte für den Command.");
				return true;
			}

		} else {
			// Every non-player sender, such as the console, runs this copy of the player branch:
			// same arguments, same pages and the same static world field, with no permission
			// check.
			if (args.length >= 1) {
				// The same case-sensitive check against Plugin.worldname as in the player branch.
				if (Plugin.worldname.contains(args[0])) {
					world = Bukkit.getWorld(args[0]);
					// Same paging rule: any count but two shows page 1.
					if (args.length != 2) {
						sender.sendMessage(ChatColor.DARK_AQUA + "----------[WeltInfo(1/2)]----------");
						sender.sendMessage(ChatColor.AQUA + "WeltName: " + ChatColor.WHITE + world.getName());
						sender.sendMessage(ChatColor.AQUA + "WeltType: " + ChatColor.WHITE + world.getWorldType().getName());
						sender.sendMessage(ChatColor.AQUA + "Welt Folder: " + ChatColor.WHITE + world.getWorldFolder().getName());
						sender.sendMessage(ChatColor.AQUA + "Welt Zeit: " + ChatColor.WHITE + world.getTime());
						sender.sendMessage(ChatColor.AQUA + "Welt Seed: " + ChatColor.WHITE + world.getSeed());
						sender.sendMessage(ChatColor.AQUA + "Meer Höhe: " + ChatColor.WHITE + world.getSeaLevel());
						sender.sendMessage(ChatColor.AQUA + "Difficulty: " + ChatColor.WHITE + world.getDifficulty().name());
						sender.sendMessage(ChatColor.AQUA + "Spieler im der Welt: " + ChatColor.WHITE + world.getPlayers().size());
						sender.sendMessage(ChatColor.AQUA + "WorldBorder Size: " + ChatColor.WHITE + world.getWorldBorder().getSize());
						return true;
					} else if (args.length == 2) {
						// Only an exact second argument of "2", with case ignored, gives page 2
						// here.
						if (args[1].equalsIgnoreCase("2")) {
							sender.sendMessage(ChatColor.DARK_AQUA + "----------[WeltInfo(2/2)]----------");
							sender.sendMessage(ChatColor.AQUA + "Maximale Höhe: " + ChatColor.WHITE + world.getMaxHeight());
							sender.sendMessage(ChatColor.AQUA + "Geladende Chunks: " + ChatColor.WHITE + world.getLoadedChunks().length);
							sender.sendMessage(ChatColor.AQUA + "PVP: " + ChatColor.WHITE + world.getPVP());
							sender.sendMessage(ChatColor.AQUA + "AutoSave" + ChatColor.WHITE + world.isAutoSave());
							sender.sendMessage(ChatColor.AQUA + "Spawm X: " + ChatColor.WHITE + world.getSpawnLocation().getX() );
							sender.sendMessage(ChatColor.AQUA + "Spawm Y: " + ChatColor.WHITE + world.getSpawnLocation().getY() );
							sender.sendMessage(ChatColor.AQUA + "Spawm Z: " + ChatColor.WHITE + world.getSpawnLocation().getZ() );
							sender.sendMessage(ChatColor.AQUA + "Spawm Pitch: " + ChatColor.WHITE + world.getSpawnLocation().getPitch() );
							sender.sendMessage(ChatColor.AQUA + "Spawm Yaw: " + ChatColor.WHITE + world.getSpawnLocation().getYaw() );
							return true;
						}else{
							sender.sendMessage(ChatColor.DARK_AQUA + "----------[WeltInfo]----------");
							sender.sendMessage(ChatColor.AQUA + "/weltinfo [WeltName]");
							sender.sendMessage(ChatColor.AQUA + "/weltinfo [WeltName] 2");
							return true;
						}
					}
					return true;
				} else {
					// An unknown name is echoed back, and nothing in the world field changes.
					sender.sendMessage(ChatColor.AQUA + args[0] + " ist kein Welt Name");
					return true;
				}
			} else{
				// Without arguments the console gets the same usage lines a player would.
				sender.sendMessage(ChatColor.DARK_AQUA + "----------[WeltInfo]----------");
				sender.sendMessage(ChatColor.AQUA + "/weltinfo [WeltName]");
				sender.sendMessage(ChatColor.AQUA + "/weltinfo [WeltName] 2");
				return true;
			}
		}
	}

	private static void send(Object sender, String[] args) {
		
	}

}
