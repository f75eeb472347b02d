// Stand-in for the Bukkit API: the server console as a command sender. It holds every permission node,
// and each message it receives is kept and printed to the server's output.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {

	private final List<String> messages = new ArrayList<>();

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.getServer().getOut().println("CONSOLE <- " + message);
	}

	public List<String> getMessages() {
		return messages;
	}
}
