/*
 * Changes whether the sending player may fly. It is gated by the LMEssetials.fly permission and
 * driven by a single true or false first argument.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
	
	public String prefix = ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"LMEssentials"+ChatColor.DARK_GRAY+"] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix+ChatColor.RED + "That command can only be used by a player.");
			return true;
		}
		Player p = (Player) sender;
		
		if (cmd.getName().equalsIgnoreCase("fly")) {
			if (p.hasPermission("LMEssetials.fly")){
		
				if (args.length == 0) {
					p.sendMessage(prefix+ChatColor.RED + "/fly (true/false)");
					return true;
		}
				if (args[0].equalsIgnoreCase("true")) {
					p.sendMessage(prefix+ChatColor.GOLD + "Your fly now is enabled.");
				}
				// This runs for any first argument, so a value such as yes enables flight without
				// a message. Only false turns it back off below.
				p.setAllowFlight(true);
				
				if (args[0].equalsIgnoreCase("false")) {
					p.sendMessage(prefix+ChatColor.GOLD + "Your fly now is disabled.");
					p.setAllowFlight(false);
				} 
			}
			else
			{
				sender.sendMessage(prefix+ChatColor.RED+"No permission.");
			}
		}
		// Only the usage and console paths return true. Every other path, including success,
		// returns false.
		return false;
	}
}
