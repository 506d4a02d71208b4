/*
 * Runs the Info plug-in end to end and checks the German reply lines of /serverinfo, /playerinfo
 * and /weltinfo. Each test builds a Server from in-memory properties and feeds it command lines.
 * It captures everything printed as UTF-8 text and compares it, or parts of it, with the expected
 * lines. A line written "Name: /command" runs as that player, and its replies come back with a
 * "[Name] " prefix. Any other line runs as the console and prints bare. Plugin.worldname is
 * static, so run clears it before each start.
 */
package de.cynono.minecraft.info;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.cynono.minecraft.info.main.InfoAPI;
import de.cynono.minecraft.info.main.Plugin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Properties;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

public class InfoTest {

	/** Starts the stand-in server with Anna (op) and Ben online, runs the lines and gives back what it printed. */
	private static String run(String... lines) throws Exception {
		// The list outlives a run, so clearing it keeps startEnablesThePlugin's assertion to the
		// names of this one run.
		Plugin.worldname.clear();
		Properties properties = new Properties();
		// Every expected value comes from here: world "erde" plus its _nether and _the_end copies,
		// seed 4711, room for 12 players, two players online of whom only the first is op, and one
		// banned name.
		properties.load(new StringReader("level-name=erde\nlevel-seed=4711\nmotd=Hallo\nmax-players=12\ndifficulty=hard\n"
				+ "gamemode=creative\npvp=false\nplayers=Anna,Ben\nops=Anna\nbanned-players=Griefer"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The constructor enables the plug-in and prints the enabling line. run handles every line
		// until input ends or "stop", then prints the disabling line. Autoflush makes each line
		// reach the byte buffer at once.
		new Server(properties, new PrintStream(bytes, true, "UTF-8")).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		// Folding the platform line separator to \n lets the expected strings use \n on any
		// system.
		return bytes.toString("UTF-8").replace(System.lineSeparator(), "\n");
	}

	@Test
	public void startEnablesThePlugin() throws Exception {
		// "stop" ends the loop before any command runs, so only the enable and disable lines are
		// printed.
		assertEquals("Enabling Info v1.0\nDisabling Info v1.0\n", run("stop"));
		assertEquals(Arrays.asList("erde", "erde_nether", "erde_the_end"), Plugin.worldname);
	}

	@Test
	public void serverInfo() throws Exception {
		String out = run("Anna: /serverinfo", "Anna: /serverinfo 2");
		// Used RAM changes between calls, so the check stops right after that label.
		assertTrue(out.contains("[Anna] Maximaler Ram: " + InfoAPI.getMaxMemory() + " M\n[Anna] Benutzter Ram: "));
		assertTrue(out.contains("[Anna] Benutzter CPUs: " + Runtime.getRuntime().availableProcessors() + " CPU Kerne\n"
				+ "[Anna] Spieler: 2/12\n[Anna] Welten: 3\n[Anna] Gebante Spieler: 1\n"));
		assertTrue(out.contains("[Anna] Server Motd: Hallo\n[Anna] Plugins: 1\n[Anna] ----------[ServerInfo(2/2)]----------\n"
				+ "[Anna] Server Stop Message: Server closed\n[Anna] Default GameMode: CREATIVE\n"));
	}

	@Test
	public void playerInfo() throws Exception {
		String out = run("Anna: /playerinfo Ben", "Anna: /playerinfo Ben 2");
		assertTrue(out.contains("[Anna] Name: Ben\n"));
		// The coordinates are 0.0, 64.0, 0.0 because every player starts at the spawn location of
		// the first world.
		assertTrue(out.contains("[Anna] Welte: erde\n[Anna] X: 0.0\n[Anna] Y: 64.0\n[Anna] Z: 0.0\n[Anna] OP: false\n"
				+ "[Anna] ----------[SpielerInfo(2/2)]----------\n"));
		// The second player listed gets port 50001 (50000 plus list index 1) on the loopback
		// address.
		assertTrue(out.contains("[Anna] IP: localhost/127.0.0.1:50001\n[Anna] Port: 50001\n"));
		// An unknown name gives the same line for page 1 and page 2.
		assertEquals("Enabling Info v1.0\n[Anna] Carl ist nicht online\n[Anna] Carl ist nicht online\nDisabling Info v1.0\n",
				run("Anna: /playerinfo Carl", "Anna: /playerinfo Carl 2"));
	}

	@Test
	public void weltInfo() throws Exception {
		String out = run("Anna: /weltinfo erde", "Anna: /weltinfo erde_nether", "Anna: /weltinfo erde_nether 2");
		assertTrue(out.contains("[Anna] WeltName: erde\n"));
		// The main world reports 2 players and the nether 0, because all players are put into the
		// first world.
		assertTrue(out.contains("[Anna] Welt Seed: 4711\n[Anna] Meer Höhe: 63\n[Anna] Difficulty: HARD\n[Anna] Spieler im der Welt: 2\n"));
		assertTrue(out.contains("[Anna] WeltName: erde_nether\n"));
		assertTrue(out.contains("[Anna] Spieler im der Welt: 0\n"));
		assertTrue(out.contains("[Anna] ----------[WeltInfo(2/2)]----------\n[Anna] Maximale Höhe: 256\n"
				+ "[Anna] Geladende Chunks: 0\n[Anna] PVP: false\n"));
	}

	@Test
	public void weltInfoTabCompletion() throws Exception {
		// The trailing TAB asks for completions instead of running the command. "weltinfo " split
		// with limit -1 gives ["weltinfo", ""], so args is one empty string, and all three world
		// names come back.
		assertEquals("Enabling Info v1.0\nerde, erde_nether, erde_the_end\nDisabling Info v1.0\n", run("weltinfo \t"));
	}

	@Test
	public void helpLines() throws Exception {
		String spieler = "[Anna] ----------[SpielerInfo]----------\n[Anna] /playerinfo [SpielerName]\n[Anna] /playerinfo [SpielerName] 2\n";
		String welt = "----------[WeltInfo]----------\n/weltinfo [WeltName]\n/weltinfo [WeltName] 2\n";
		// (?m)^(?=.) matches the start of each line that has a character, so the empty tail after
		// the last \n gets no prefix.
		String weltAnna = welt.replaceAll("(?m)^(?=.)", "[Anna] ");
		// Missing or bad arguments print the help block. This covers console serverinfo, the op's
		// two /playerinfo lines, console weltinfo twice and the op's /weltinfo twice, each in
		// input order.
		assertEquals("Enabling Info v1.0\n----------[ServerInfo]----------\n/serverinfo\n/serverinfo 2\n" + spieler + spieler
				+ welt + welt + weltAnna + weltAnna + "Disabling Info v1.0\n", run("serverinfo x", "Anna: /playerinfo", "Anna: /playerinfo Ben x",
				"weltinfo", "weltinfo erde x", "Anna: /weltinfo", "Anna: /weltinfo erde x"));
	}

	@Test
	public void missingPermission() throws Exception {
		// The non-op player is refused all three commands, because permission here follows op
		// status.
		String refusal = "[Ben] Du hast nicht die Rechte für den Command.\n";
		assertEquals("Enabling Info v1.0\n" + refusal + refusal + refusal + "Disabling Info v1.0\n",
				run("Ben: /serverinfo", "Ben: /playerinfo Anna", "Ben: /weltinfo erde"));
	}

	@Test
	public void unknownWorld() throws Exception {
		// The reply repeats the world name exactly as typed, whether lower or upper case.
		assertEquals("Enabling Info v1.0\nmars ist kein Welt Name\n[Anna] Mars ist kein Welt Name\nDisabling Info v1.0\n",
				run("weltinfo mars", "Anna: /weltinfo Mars"));
	}

	@Test
	public void consolePath() throws Exception {
		// None of these lines has the "Name: /" form, so all run as the console.
		String out = run("serverinfo", "serverinfo 2", "weltinfo erde", "weltinfo erde_the_end 2", "playerinfo Ben");
		assertTrue(out.contains("\nSpieler: 2/12\n"));
		assertTrue(out.contains("\nDefault GameMode: CREATIVE\n"));
		assertTrue(out.contains("\nWeltName: erde\n"));
		assertTrue(out.contains("\n----------[WeltInfo(2/2)]----------\nMaximale Höhe: 256\n"));
		assertTrue(out.endsWith("Spawm Yaw: 0.0\nDisabling Info v1.0\n"));
		// No console command here prints a SpielerInfo header, so console playerinfo does not show
		// the player pages.
		assertFalse(out.contains("SpielerInfo"));
	}
}
