// Stand-in for the Bukkit API: the base class of a plug-in's main class, as the server loads it.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private String name;

	/** Called by the server before onEnable, with the name and the commands that plugin.yml declares. */
	public final void init(Server server, String name, Map<String, Map<String, Object>> declared) {
		this.server = server;
		this.name = name;
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			Object usage = command.getValue() == null ? null : command.getValue().get("usage");
			commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), (String) usage));
		}
	}

	public void onEnable() {
	}

	/** The command plugin.yml declares under that name, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	@Override
	public Server getServer() {
		return server;
	}
}
