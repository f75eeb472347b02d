// The stand-in server's console: it loads the plug-in and reads the lines that README.md describes from
// standard input, playing the players and the server that a real Minecraft server would have.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class Console {

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server server = new Server(out);
		server.loadPlugin();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(server, line.trim().split(" +", 3));
			} catch (IllegalArgumentException e) {
				out.println("Cannot read: " + line);
			}
		}
	}

	private static void run(Server server, String[] words) {
		PrintStream out = server.getOut();
		if (words.length == 1 && words[0].equals("entities")) {
			for (Entity entity : server.getWorld().getEntities()) {
				Wolf wolf = (Wolf) entity;
				out.println(entity.getType() + " " + entity.getCustomName() + ", owner " + wolf.getOwner().getName()
						+ ", max health " + wolf.getMaxHealth() + ", adult " + wolf.isAdult() + ", collar "
						+ wolf.getCollarColor() + ", at " + entity.getLocation());
			}
			return;
		}
		if (words.length > 1 && words[0].equals("join")) {
			String[] permissions = words.length > 2 ? words[2].split(" +") : new String[0];
			server.join(words[1], permissions.length > 0 && permissions[0].equals("op"), permissions);
			return;
		}
		Player player = words.length > 1 ? server.getPlayerExact(words[0]) : null;
		String rest = words.length > 2 ? words[2] : "";
		if (words.length > 1 && words[0].equals("console") && words[1].startsWith("/")) {
			server.dispatch(server.getConsoleSender(), words[1].substring(1) + " " + rest);
		} else if (player == null) {
			throw new IllegalArgumentException();
		} else if (words[1].startsWith("/")) {
			server.dispatch(player, words[1].substring(1) + " " + rest);
		} else if (words[1].equals("chat") && !rest.isEmpty()) {
			server.chat(player, rest);
		} else if (words[1].equals("hold")) {
			String[] item = rest.split(" ");
			player.getInventory().setItemInHand(new ItemStack(Material.valueOf(item[0]), item.length > 1 ? Integer.parseInt(item[1]) : 1));
		} else if (words[1].equals("click")) {
			server.interact(player, Action.valueOf(rest));
		} else if (words[1].equals("place")) {
			Material type = Material.valueOf(rest);
			out.println(player.getName() + (server.place(player, type) ? " placed " + type + " at " + player.getLocation() : "'s " + type + " placement was cancelled"));
		} else if (words[1].equals("info") && rest.isEmpty()) {
			out.println(player.getName() + ": at " + player.getLocation() + " in " + player.getWorld().getName() + ", "
					+ player.getGameMode() + ", health " + player.getHealth() + ", food " + player.getFoodLevel()
					+ ", flight " + player.getAllowFlight() + ", display name " + player.getDisplayName()
					+ ", custom name " + player.getCustomName() + (player.isCustomNameVisible() ? " (shown)" : "")
					+ ", hides " + Arrays.toString(player.getHiddenPlayers().stream().map(Player::getName).toArray()));
		} else {
			throw new IllegalArgumentException();
		}
	}
}
