/*
 * Lets a player with the LMEssentials.Bomba permission set off an explosion of power 5 at their
 * own position. Console senders and players without the permission only get a chat message.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bomba implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("Bomba")) {
		

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "That command can only be used by a player!");
			return false;
		}
			Player player = (Player)sender;
		
		if (player.hasPermission("LMEssentials.Bomba")){
		player.sendMessage(ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"Essentials"+ChatColor.DARK_GRAY+"] "+ChatColor.GOLD+"BOOM!");
		// The blast is centred on the player's own location, so the caller stands at its centre.
		player.getWorld().createExplosion(player.getLocation(), 5F);
	}
		else
	{
		sender.sendMessage(ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"LMEssentials"+ChatColor.DARK_GRAY+"] "+ChatColor.GOLD+ChatColor.RED+"No permission.");
	}
}

		// Every path except the console rejection ends here. It returns false, the same as that
		// rejection.
		return false;
	}
}
