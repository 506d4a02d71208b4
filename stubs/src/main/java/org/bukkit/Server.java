/*
 * Stand-in for a Bukkit server, the host of the Info plug-in here: it reads server.properties, makes three worlds,
 * puts the listed players online, enables every plug-in whose plugin.yml is on the class path, then runs the lines
 * of standard input as console or player commands, or prints the tab completions of a line that ends in a TAB,
 * until "stop".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Properties properties;
	private final PrintStream out;
	private final CommandSender console;
	private final List<World> worlds = new ArrayList<World>();
	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Map<JavaPlugin, String> plugins = new LinkedHashMap<JavaPlugin, String>();

	public static void main(String[] args) throws Exception {
		Properties properties = new Properties();
		File file = new File("server.properties");
		if (file.exists()) {
			try (Reader reader = new FileReader(file)) {
				properties.load(reader);
			}
		}
		new Server(properties, System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	@SuppressWarnings("unchecked")
	public Server(Properties properties, PrintStream out) throws Exception {
		this.properties = properties;
		this.out = out;
		console = new CommandSender("CONSOLE", true, out);
		Bukkit.server = this;
		String seedText = properties.getProperty("level-seed", "");
		long seed = seedText.isEmpty() ? new Random().nextLong() : seedText.matches("-?\\d+") ? Long.parseLong(seedText) : seedText.hashCode();
		Difficulty difficulty = Difficulty.valueOf(properties.getProperty("difficulty", "easy").toUpperCase(Locale.ROOT));
		boolean pvp = Boolean.parseBoolean(properties.getProperty("pvp", "true"));
		for (String suffix : new String[] { "", "_nether", "_the_end" }) {
			worlds.add(new World(properties.getProperty("level-name", "world") + suffix, seed, difficulty, pvp));
		}
		List<String> ops = list("ops");
		for (String name : list("players")) {
			Player player = new Player(name, ops.contains(name), out, worlds.get(0), 50000 + players.size());
			players.add(player);
			worlds.get(0).getPlayers().add(player);
		}
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Enumeration<URL> files = loader.getResources("plugin.yml");
		while (files.hasMoreElements()) {
			Map<String, Object> yml;
			try (InputStream in = files.nextElement().openStream()) {
				yml = new Yaml().load(in);
			}
			for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
				commands.put(name, new Command());
			}
			// Each plug-in gets onLoad right before its own onEnable here, whereas Bukkit calls
			// onLoad for all plug-ins before enabling any.
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main"), true, loader).getDeclaredConstructor().newInstance();
			plugins.put(plugin, yml.get("name") + " v" + yml.get("version"));
			plugin.onLoad();
			out.println("Enabling " + plugins.get(plugin));
			plugin.onEnable();
		}
	}

	public void run(BufferedReader in) throws IOException {
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			int colon = line.indexOf(": /");
			Player player = colon > 0 ? Bukkit.getPlayer(line.substring(0, colon)) : null;
			CommandSender sender = player == null ? console : player;
			String text = (player == null ? line : line.substring(colon + 2)).replaceFirst("^/", "");
			if (text.trim().isEmpty()) {
				continue;
			}
			boolean tab = text.endsWith("\t");
			String[] words = text.replace("\t", "").split(" ", tab ? -1 : 0);
			String[] args = Arrays.copyOfRange(words, 1, words.length);
			Command command = commands.get(words[0].toLowerCase(Locale.ROOT));
			try {
				if (command == null) {
					sender.sendMessage("Unknown command. Type \"/help\" for help.");
				} else if (tab) {
					sender.sendMessage(String.join(", ", command.tabComplete(sender, words[0], args)));
				} else {
					// The executor's boolean result is dropped in this stub, while Bukkit sends
					// the command's usage message when it is false.
					command.execute(sender, words[0], args);
				}
			} catch (RuntimeException e) {
				sender.sendMessage("An internal error occurred while attempting to perform this command");
			}
		}
		for (Map.Entry<JavaPlugin, String> plugin : plugins.entrySet()) {
			out.println("Disabling " + plugin.getValue());
			plugin.getKey().onDisable();
		}
	}

	List<String> list(String key) {
		String value = properties.getProperty(key, "").trim();
		return value.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(value.split("\\s*,\\s*"));
	}

	public Collection<Player> getOnlinePlayers() {
		return players;
	}

	public int getMaxPlayers() {
		return Integer.parseInt(properties.getProperty("max-players", "20"));
	}

	public String getMotd() {
		return properties.getProperty("motd", "A Minecraft Server");
	}

	/**
	 * Fixed in this stub, whereas Bukkit reads this message from its configuration.
	 */
	public String getShutdownMessage() {
		return "Server closed";
	}

	public GameMode getDefaultGameMode() {
		return GameMode.valueOf(properties.getProperty("gamemode", "survival").toUpperCase(Locale.ROOT));
	}

	public String getIp() {
		return properties.getProperty("server-ip", "");
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public JavaPlugin[] getPlugins() {
		return plugins.keySet().toArray(new JavaPlugin[0]);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}
}
