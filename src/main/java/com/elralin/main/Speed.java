/*
 * Kills the sending player, or a named online player given as the first argument, by setting their
 * health to 0. It requires LMEssentials.kill, and both killer and victim are told.
 */
package com.elralin.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Speed implements CommandExecutor {
	
	public String prefix = ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"LMEssentials"+ChatColor.DARK_GRAY+"] ";

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
	if (cmd.getName().equalsIgnoreCase("kill")) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix+ChatColor.RED+"That command can only be used by a player.");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("LMEssentials.kill")) {
			if (args.length == 0) {
				// The message is sent before the health is set to 0, so the player sees it while
				// still alive.
				p.sendMessage(prefix+ChatColor.GOLD+"You made a suicide.");
				p.setHealth(0);
			}
			else  {
				
					// The full player name is needed. Arguments after the first are ignored.
					Player target = Bukkit.getPlayerExact(args[0]);
					
					if (target == null)
					{
						p.sendMessage(prefix+ChatColor.RED +"The player "+args[0]+" are not online.");
					}
					else
					{
						target.setHealth(0);
						target.sendMessage(prefix+ChatColor.RED+p.getName()+ChatColor.GOLD+" killed you.");
						p.sendMessage(prefix+ChatColor.GOLD+"You killed "+ChatColor.RED+target.getName());
					}
			}
		}
		else
		{
			sender.sendMessage(prefix+ChatColor.RED+"No permission.");
		}
	}
	// Every path here returns true, so Bukkit never adds the command's usage text.
	return true;
}
}
