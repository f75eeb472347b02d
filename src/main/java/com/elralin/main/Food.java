/*
 * Sets health and food level to 20 for the sender, or for a named online player given as the first
 * argument. It requires the LMEssetials.heal permission, and both caller and target are told.
 */
package com.elralin.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Food implements CommandExecutor {
	
	public String prefix = ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"LMEssentials"+ChatColor.DARK_GRAY+"] ";

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The command-name check comes first, so a command other than heal returns false without
		// any message.
		if (cmd.getName().equalsIgnoreCase("heal")) {
			
			if (!(sender instanceof Player)) {
				sender.sendMessage(prefix+ChatColor.RED+"That command can only be used by a player.");
				return true;
			}
			Player p = (Player) sender;
			if (p.hasPermission("LMEssetials.heal")) {
				if (args.length == 0) {
					
				p.sendMessage(prefix+ChatColor.GOLD+"His health and hunger were regenerated.");
				p.setFoodLevel(20);
				// Bukkit's setHealth rejects values above the entity's maximum health, so this
				// relies on a maximum of at least 20.
				p.setHealth(20);
			}
			else {
				
				// The full player name is needed. Arguments after the first are ignored.
				Player target = Bukkit.getPlayerExact(args[0]);
				if (target == null) {
					p.sendMessage(prefix+"The player "+args[0]+" aren't online.");
				}
				else {
					target.setHealth(20);
					target.setFoodLevel(20);
					p.sendMessage(prefix+ChatColor.GOLD+"You regenerated life of "+ChatColor.RED+args[0]);
					target.sendMessage(prefix+ChatColor.RED+p.getName()+ChatColor.GOLD+" Marlow regenerates you!");
				}
			}
		}
		else
		{
			sender.sendMessage(prefix+ChatColor.GOLD+ChatColor.RED+"No permission.");
		}
	}
	// Reached after every branch except the console rejection, returning false.
	return false;
	}
	
}
