/*
 * Teleports the sending player to one fixed point in the world they are currently in. This happens
 * only when the command is typed under the label spawn, and the console is turned away.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpawn implements CommandExecutor {
	
	public String prefix = ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"LMEssentials"+ChatColor.DARK_GRAY+"] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + ChatColor.RED + "That command can only be used by a player.");
			return true;
		}
		Player p = (Player) sender;
		
		// This compares the label typed, not the registered command name, so any other label
		// reaching this executor just returns false.
		if (label.equalsIgnoreCase("spawn")) {
			p.sendMessage(prefix + ChatColor.GOLD + "Welcome to SPAWN!");
			// The coordinates are fixed but the world is the player's current one, so the same x,
			// y, z are used in every world.
			Location loc = new Location(p.getWorld(), -2168.26, 4, 1531.31);
			p.teleport(loc);
	}
	return false;
}
}
