/*
 * Completes a pending request. The accepting player looks up their requester in CommandTpa.tpamap,
 * the requester is teleported to the accepter, and the entry is removed so the same request cannot
 * be accepted twice.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTpaccept implements CommandExecutor {

	public String prefix = ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"TPA"+ChatColor.DARK_GRAY+"] ";
	public static boolean enabled = false;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			
			Player player = (Player)sender;
			// The lookup is keyed by the accepting player, because CommandTpa stores requests
			// under the target.
			Player requester = CommandTpa.tpamap.get(player);
			
			if (cmd.getName().equalsIgnoreCase("tpaccept")) {
				if (requester == null) {
					player.sendMessage(prefix+ChatColor.RED+"You have no TPA request.");
					return false;
				}
				// The requester is the one who moves, landing at the accepter's position.
				requester.teleport(player);
				CommandTpa.tpamap.remove(player);
				player.sendMessage(prefix+ChatColor.GOLD+"Tpa accept.");
				requester.sendMessage(prefix+ChatColor.GOLD+"Tpa accept.");
		}
	}
		
		return false;
}
}
