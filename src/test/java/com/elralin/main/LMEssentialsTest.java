/*
 * Runs the plug-in end to end. Before each test a new Server loads it from plugin.yml and writes
 * to the out buffer. Each test then joins players with chosen permission nodes, dispatches command
 * lines or fires chat, interact and place events, and checks the players' state and the messages
 * they received. Every message a player or the console receives is kept in its message list and
 * also printed to out, so a test can read either one. Constructing a Server also makes it the one
 * that Bukkit.getServer returns, so plug-in code that goes through Bukkit reaches the server built
 * for that test.
 */
package com.elralin.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.DyeColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads the plug-in through plugin.yml into the stand-in server, as the console does, and plays each job. */
class LMEssentialsTest {

	/**
	 * Collects every line the server prints, including explosion reports from
	 * World.createExplosion, which bombaMakesOneExplosionAtThePlayer searches.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server(new PrintStream(out, true));
	private JavaPlugin plugin;

	@BeforeEach
	void load() throws Exception {
		// JUnit creates a new instance of this class for each test, so out, server and plugin
		// start fresh every time. loadPlugin builds the main class that plugin.yml names and calls
		// onEnable.
		plugin = server.loadPlugin();
	}

	private Player join(String name, String... permissions) {
		// The player is not an op, so they hold only the listed nodes, compared without regard to
		// case. Joining fires the join event, so the player's message list already holds the join
		// broadcasts.
		return server.join(name, false, permissions);
	}

	/**
	 * Fails with an index error if the player has received no message yet.
	 */
	private static String last(Player player) {
		List<String> messages = player.getMessages();
		return messages.get(messages.size() - 1);
	}

	/**
	 * Matches a substring in every message received so far, so a negative check covers the
	 * player's whole history.
	 */
	private static boolean got(Player player, String text) {
		return player.getMessages().stream().anyMatch(message -> message.contains(text));
	}

	@Test
	void enableLogsTheBannerAndSetsAnExecutorForEveryCommand() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		Logger.getLogger("LMEssentials").addHandler(handler);
		// This second Server makes Bukkit.getServer return itself, but the plugin field still
		// holds the plug-in loaded in load(), and that plug-in's commands are the ones checked
		// below.
		new Server(new PrintStream(out)).loadPlugin();
		// StreamHandler buffers its records, so the banner may not reach log until the handler is
		// flushed.
		handler.flush();
		Logger.getLogger("LMEssentials").removeHandler(handler);
		assertTrue(log.toString().contains("Plugin feito pelo Kestrel7"));
		for (String name : "spawn gm heal fly tell tpa tpaccept nick kill hide id matilha bomba".split(" ")) {
			// The command name is passed as the assertion message, so a failure shows which
			// command has no executor.
			assertNotNull(plugin.getCommand(name).getExecutor(), name);
		}
	}

	@Test
	void spawnMovesThePlayerWithinTheirWorld() {
		Player alice = join("alice");
		server.dispatch(alice, "spawn");
		// Location.toString prints x, y and z as doubles separated by spaces, so the coordinates
		// must match exactly.
		assertEquals("-2168.26 4.0 1531.31", alice.getLocation().toString());
		assertEquals(server.getWorld(), alice.getWorld());
		assertTrue(got(alice, "Welcome to SPAWN!"));
	}

	@Test
	void gmSwitchesModeAndAnswersMissingOrOtherArguments() {
		Player bob = join("bob", "LMEssentials.gm");
		server.dispatch(bob, "gm 1");
		assertEquals(GameMode.CREATIVE, bob.getGameMode());
		server.dispatch(bob, "gm 0");
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
		server.dispatch(bob, "gm");
		// With no argument the last line only has to end with the hint, but an unknown mode such
		// as 7 must produce exactly the line checked below.
		assertTrue(last(bob).endsWith("/gm (1/2)"));
		server.dispatch(bob, "gm 7");
		assertEquals("/gm (0/1)", last(bob));
	}

	@Test
	void commandsRefuseAPlayerWithoutTheirNode() {
		Player carol = join("carol");
		Player bob = join("bob");
		// Lowering bob's health to 5 lets a refused heal be detected, because his health then
		// stays at 5.
		bob.setHealth(5);
		// The separator is escaped because | means alternation in a regex. The list is cleared
		// before each command so that only that command's reply is checked, and "permiss" in lower
		// case matches both "No permission." and "Sem Permiss...".
		for (String command : "gm 1|heal bob|fly true|tell bob hi|nick x|nick bob x|kill bob|hide".split("\\|")) {
			carol.getMessages().clear();
			server.dispatch(carol, command);
			assertTrue(carol.getMessages().stream().anyMatch(m -> m.toLowerCase().contains("permiss")), command);
		}
		assertEquals(GameMode.SURVIVAL, carol.getGameMode());
		assertEquals(5, bob.getHealth());
		assertFalse(carol.getAllowFlight());
		assertFalse(got(bob, "hi"));
		assertEquals("carol", carol.getDisplayName());
		assertEquals("bob", bob.getDisplayName());
		assertTrue(carol.getHiddenPlayers().isEmpty());
	}

	@Test
	void theConsoleIsToldThatACommandNeedsAPlayer() {
		Player bob = join("bob");
		ConsoleCommandSender console = server.getConsoleSender();
		for (String command : "gm 1|heal bob|tell bob hi|nick bob x|kill bob".split("\\|")) {
			console.getMessages().clear();
			server.dispatch(console, command);
			// §8, §e and §c come from ChatColor.toString. Each command must send exactly this one
			// line to the console and nothing else.
			assertEquals(Arrays.asList("§8[§eLMEssentials§8] §cThat command can only be used by a player."), console.getMessages(), command);
		}
		assertEquals(20, bob.getHealth());
		assertEquals("bob", bob.getDisplayName());
	}

	@Test
	void healRestoresSelfOrAnExactlyNamedPlayer() {
		Player alice = join("alice", "LMEssetials.heal");
		Player bob = join("bob");
		alice.setHealth(3);
		alice.setFoodLevel(4);
		bob.setHealth(5);
		bob.setFoodLevel(6);
		server.dispatch(alice, "heal");
		assertEquals(20, alice.getHealth());
		assertEquals(20, alice.getFoodLevel());
		// heal looks the name up exactly, so "bo" does not find bob and his health stays at 5. tpa
		// below accepts the same prefix.
		server.dispatch(alice, "heal bo");
		assertEquals(5, bob.getHealth());
		assertTrue(got(alice, "The player bo aren't online."));
		server.dispatch(alice, "heal bob");
		assertEquals(20, bob.getHealth());
		assertEquals(20, bob.getFoodLevel());
	}

	@Test
	void flyAllowsAndForbidsFlight() {
		Player alice = join("alice", "LMEssetials.fly");
		server.dispatch(alice, "fly true");
		assertTrue(alice.getAllowFlight());
		server.dispatch(alice, "fly false");
		assertFalse(alice.getAllowFlight());
		server.dispatch(alice, "fly");
		assertTrue(last(alice).endsWith("/fly (true/false)"));
	}

	@Test
	void tellSendsTheLineToBothPlayers() {
		Player alice = join("alice", "LMEssentials.tell");
		Player bob = join("bob");
		server.dispatch(alice, "tell bob hello there");
		assertEquals("§8[§6Tell§8] §6alice§c-->§cbob§7: §6hello there", last(bob));
		assertTrue(alice.getMessages().contains(last(bob)));
		server.dispatch(alice, "tell bob");
		assertTrue(got(alice, "/tell (Player) (msg)"));
		server.dispatch(alice, "tell bo hello");
		assertTrue(got(alice, "The player bo are not online."));
	}

	@Test
	void tpaThenTpacceptMovesTheRequesterOnce() {
		Player alice = join("alice");
		Player bob = join("bob");
		bob.teleport(new Location(server.getWorld(), 5, 70, 9));
		// "bo" reaches bob by prefix here, unlike heal, and bob is told how to accept.
		server.dispatch(alice, "tpa bo");
		assertTrue(got(bob, "Type /Tpaccept for accept the teleport."));
		server.dispatch(bob, "tpaccept");
		// Teleporting stores bob's Location object itself, so both players now share the same
		// reference.
		assertSame(bob.getLocation(), alice.getLocation());
		assertFalse(got(bob, "You have no TPA request."));
		server.dispatch(bob, "tpaccept");
		// The request is used up by the first accept, so a second accept finds none.
		assertTrue(got(bob, "You have no TPA request."));
		server.dispatch(alice, "tpa nobody");
		assertTrue(got(alice, "The player nobody is not online."));
	}

	@Test
	void matilhaSpawnsFiveTamedWolvesAtThePlayer() {
		Player bob = join("bob", "LMEssentials.Matilha");
		server.dispatch(bob, "matilha");
		// Only the node given to alice below grants this command; bob's node is refused and no
		// wolf is spawned.
		assertTrue(got(bob, "Sem Permiss"));
		assertTrue(server.getWorld().getEntities().isEmpty());
		Player alice = join("alice", "LMEssetilas.Matilha");
		server.dispatch(alice, "matilha");
		List<Entity> wolves = server.getWorld().getEntities();
		// The wolves are checked in spawn order. The i-th wolf must be named "§cWolf" followed by
		// i + 1, so the first is §cWolf1 and the last is §cWolf5. A new Wolf starts with max
		// health 8 and a red collar, so 200 and gray show the plug-in set them.
		assertEquals(5, wolves.size());
		for (int i = 0; i < 5; i++) {
			Wolf wolf = (Wolf) wolves.get(i);
			assertEquals("§cWolf" + (i + 1), wolf.getCustomName());
			assertSame(alice, wolf.getOwner());
			assertTrue(wolf.isAdult());
			assertEquals(DyeColor.GRAY, wolf.getCollarColor());
			assertEquals(200, wolf.getMaxHealth());
			assertSame(alice.getLocation(), wolf.getLocation());
		}
	}

	@Test
	void bombaMakesOneExplosionAtThePlayer() {
		Player bob = join("bob");
		server.dispatch(bob, "bomba");
		assertTrue(got(bob, "No permission."));
		Player alice = join("alice", "LMEssentials.Bomba");
		server.dispatch(alice, "bomba");
		String printed = out.toString();
		// The explosion is at alice's join position, 0 64 0, and its float power prints as 5.0.
		assertTrue(printed.contains("world: explosion at 0.0 64.0 0.0 power 5.0"));
		// The first and last positions of "explosion" are equal only if it appears once, which
		// shows bob's refused attempt made no explosion.
		assertEquals(printed.indexOf("explosion"), printed.lastIndexOf("explosion"));
	}

	@Test
	void nickRenamesSelfOrAnotherAndResets() {
		Player alice = join("alice", "LMEssentials.nick", "LMEssentials.nick.outros");
		Player bob = join("bob");
		// One argument renames the sender; two arguments rename another player and need the
		// nick.outros node as well.
		server.dispatch(alice, "nick Ally");
		assertEquals("Ally", alice.getDisplayName());
		assertEquals("Ally", alice.getCustomName());
		server.dispatch(alice, "nick bob Bobby");
		assertEquals("Bobby", bob.getDisplayName());
		assertEquals("Bobby", bob.getCustomName());
		assertTrue(got(bob, "alice§6 changed your nick to: §cBobby"));
		// With no argument the display name goes back to the login name.
		server.dispatch(alice, "nick");
		assertEquals("alice", alice.getDisplayName());
		server.dispatch(alice, "nick bo Bobby");
		assertTrue(got(alice, "The player bo are not online."));
	}

	@Test
	void killEmptiesTheHealthOfSelfOrAnOnlinePlayer() {
		Player alice = join("alice", "LMEssentials.kill");
		Player bob = join("bob");
		server.dispatch(alice, "kill bob");
		assertEquals(0, bob.getHealth());
		assertEquals(20, alice.getHealth());
		server.dispatch(alice, "kill nobody");
		assertTrue(got(alice, "The player nobody are not online."));
		server.dispatch(alice, "kill");
		// kill with no argument sets the sender's own health to 0.
		assertEquals(0, alice.getHealth());
	}

	@Test
	void hideHidesEveryOnlinePlayer() {
		Player alice = join("alice", "LMEssentials.hide");
		Player bob = join("bob");
		Player carol = join("carol");
		server.dispatch(alice, "hide");
		// The sets are compared without regard to order, and Player.hidePlayer skips the player
		// itself, so alice is not expected in her own set.
		assertEquals(new HashSet<>(Arrays.asList(bob, carol)), alice.getHiddenPlayers());
	}

	@Test
	void idDescribesTheItemInHand() {
		Player alice = join("alice", "LMEssentials.id");
		alice.getInventory().setItemInHand(new ItemStack(Material.TNT, 3));
		server.dispatch(alice, "id");
		// ID 46 comes from Material.TNT's id, and the durability of a new stack is 0.
		assertTrue(alice.getMessages().containsAll(Arrays.asList("§6Name: §cTNT", "§6ID: §c46", "§6Amount: §c3", "§6Durability: §c0")));
	}

	@Test
	void chatColoursNeedTheirNode() {
		Player alice = join("alice", "LMEssentials.chatcolor");
		Player bob = join("bob");
		// Every & becomes §, even a lone & not followed by a code. bob lacks the node, so his &c
		// is sent unchanged. Server.chat adds the "<display name> " part.
		server.chat(alice, "&chi & bye");
		assertEquals("<alice> §chi § bye", last(bob));
		server.chat(bob, "&chi");
		assertEquals("<bob> &chi", last(alice));
	}

	@Test
	void joinPutsStaffInCreativeAndBroadcastsTheJoinMessage() {
		// staff joins first, so staff also receives bob's join broadcast, which is then the last
		// line for both players.
		Player staff = join("staff", "LMEssentials.StaffEnter");
		Player bob = join("bob");
		assertEquals(GameMode.CREATIVE, staff.getGameMode());
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
		assertTrue(got(staff, "Welcome Staffer"));
		assertTrue(got(bob, "Welcome Player"));
		assertEquals("§8§l[§2§l+§8§l] §7§lbob", last(staff));
		assertEquals(last(staff), last(bob));
	}

	@Test
	void compassRightClickLiftsThePlayerToEyeLevel() {
		Player alice = join("alice", "LMEssentials.Compass");
		// A right click without a compass must not move alice, and a left click with one must not
		// either, so her y stays at 64.
		server.interact(alice, Action.RIGHT_CLICK_AIR);
		alice.getInventory().setItemInHand(new ItemStack(Material.COMPASS, 1));
		server.interact(alice, Action.LEFT_CLICK_AIR);
		assertEquals(64, alice.getLocation().getY());
		server.interact(alice, Action.RIGHT_CLICK_BLOCK);
		// With a compass, a right click on a block lifts her to eye level, 64 + 1.62 = 65.62. The
		// tolerance allows for double rounding.
		assertEquals(65.62, alice.getLocation().getY(), 1e-9);
		Player bob = join("bob");
		int received = bob.getMessages().size();
		server.interact(bob, Action.LEFT_CLICK_AIR);
		// Without a compass, bob's click is ignored and sends no message.
		assertEquals(received, bob.getMessages().size());
		bob.getInventory().setItemInHand(new ItemStack(Material.COMPASS, 1));
		server.interact(bob, Action.LEFT_CLICK_AIR);
		// Holding a compass, bob is refused even on a left click, so the permission check runs
		// before the click type is checked.
		assertEquals("§8[§eLMEssentials§8] §cno Permission.", last(bob));
	}

	@Test
	void tntNeedsItsNode() {
		Player alice = join("alice", "LMEssentials.TnT");
		Player bob = join("bob");
		assertTrue(server.place(alice, Material.TNT));
		assertTrue(server.place(bob, Material.DIRT));
		// Dirt needs no node, but bob's TNT placement is cancelled and he is told why.
		assertFalse(server.place(bob, Material.TNT));
		assertEquals("§8[§eLMEssentials§8] §cNo permission.", last(bob));
	}

	@Test
	void colorizeTurnsAmpersandsIntoSectionSigns() {
		// A trailing & with no code after it still becomes §.
		assertEquals("§6Hi §", new Tell().colorize("&6Hi &"));
	}
}
