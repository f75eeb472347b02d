// Stand-in for a Bukkit server: loads the plug-in through plugin.yml, keeps the online players,
// dispatches their commands and fires their events. It prints what players receive to its output.
package org.bukkit;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PrintStream out;
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private JavaPlugin plugin;

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Creates the main class that plugin.yml names, hands it the commands plugin.yml declares and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws Exception {
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			Map<String, Object> description = new Yaml().load(in);
			plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.init(this, (String) description.get("name"), (Map<String, Map<String, Object>>) description.get("commands"));
		}
		plugin.onEnable();
		return plugin;
	}

	public PrintStream getOut() {
		return out;
	}

	public World getWorld() {
		return world;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	/** The player of that name, else the first online player whose name starts with it. */
	public Player getPlayer(String name) {
		if (players.containsKey(name.toLowerCase())) {
			return getPlayerExact(name);
		}
		for (Map.Entry<String, Player> online : players.entrySet()) {
			if (online.getKey().startsWith(name.toLowerCase())) {
				return online.getValue();
			}
		}
		return null;
	}

	public Player join(String name, boolean op, String... permissions) {
		Player player = new Player(name, new Location(world, 0, 64, 0), op, permissions);
		players.put(name.toLowerCase(), player);
		String message = pluginManager.callEvent(new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game")).getJoinMessage();
		if (message != null) {
			for (Player online : players.values()) {
				online.sendMessage(message);
			}
		}
		return player;
	}

	/** Runs a command line typed without its slash; an executor that returns false gets the usage sent. */
	public void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String label = words[0].toLowerCase();
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
			for (String line : command.getUsage().replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
	}

	public void chat(Player player, String message) {
		String said = pluginManager.callEvent(new AsyncPlayerChatEvent(player, message)).getMessage();
		for (Player online : players.values()) {
			online.sendMessage("<" + player.getDisplayName() + "> " + said);
		}
	}

	public void interact(Player player, Action action) {
		pluginManager.callEvent(new PlayerInteractEvent(player, action));
	}

	/** Places a block at the player's feet; false when a listener cancelled it, which leaves no block. */
	public boolean place(Player player, Material type) {
		return !pluginManager.callEvent(new BlockPlaceEvent(new Block(type, player.getLocation()), player)).isCancelled();
	}
}
