/*
 * Switches the sending player between creative (argument 1) and survival (argument 0). It requires
 * the LMEssentials.gm permission.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {
	
	public String prefix = ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"LMEssentials"+ChatColor.DARK_GRAY+"] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			
			// A console sender with no arguments gets the usage line and then the player-only
			// message.
			if (args.length == 0) {
				sender.sendMessage(prefix+ChatColor.RED+"/gm (1/2)");
			}
			sender.sendMessage(prefix+ChatColor.RED+"That command can only be used by a player.");
			return true;
		}
		Player p = (Player) sender;
		// The permission is checked before the command name, so a player without it is refused
		// whatever command is routed here.
		if (p.hasPermission("LMEssentials.gm"))
		{
		if (cmd.getName().equalsIgnoreCase("gm")) {
		
		if (args.length == 0) {
			p.sendMessage(prefix+ChatColor.RED+"/gm (1/2)");
			return true;
		}
		// Only 1 and 0 are recognised. Any other argument, for example 2, changes nothing and
		// falls through to return false.
		if (args[0].equalsIgnoreCase("1")) {
			p.setGameMode(GameMode.CREATIVE);
			p.sendMessage(prefix+ChatColor.GOLD+"Your gamemode was changed.");
			return true;
				
		}
		else if (args[0].equalsIgnoreCase("0")) {
			p.setGameMode(GameMode.SURVIVAL);
			p.sendMessage(prefix+ChatColor.GOLD+"Your gamemode was changed.");
			return true;
		} 
		}
	}
	else
	{
		sender.sendMessage(prefix+ChatColor.GOLD+ChatColor.RED+"No permission.");
	}
	return false;
	}	
}
