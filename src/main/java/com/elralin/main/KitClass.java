/*
 * Hides every online player from the sending player's view, including the sender in the loop. It
 * requires LMEssentials.hide, and nothing in this class shows them again, so the message tells the
 * player to leave the server.
 */
package com.elralin.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KitClass implements CommandExecutor {

	public String prefix = ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"LMEssentials"+ChatColor.DARK_GRAY+"] ";
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("hide"))
		{
			if (!sender.hasPermission("LMEssentials.hide"))
			{
				// Accented letters are written as unicode escapes, so the message does not depend
				// on the source file's encoding.
				sender.sendMessage(prefix+ChatColor.RED+"Voc"+'\u00EA'+" n"+'\u00E3'+"o tem permiss"+'\u00E3'+"o.");
			}
			else
			{
				if (sender instanceof Player)
				{
				Player p = (Player)sender;
				// The loop body is only the next line, so the message below is sent once after all
				// players are hidden.
				for (Player player : Bukkit.getOnlinePlayers()) 
				p.hidePlayer(player);
				p.sendMessage(prefix+ChatColor.GOLD+"You hide all players! Now for show you have tu leave of the server!");
				}
				else
				{
					sender.sendMessage(prefix+ChatColor.RED+"That command can only be used by a player!.");
				}
		// Both the player branch and the console branch return false here.
		return false;	
			}
		}
		return false;
	}
}
