/*
 * Handles /tell, which lets one player send a private line to another online player named by the
 * first argument. The sender must be a player with the LMEssentials.tell permission. Console
 * senders get a refusal, and calls with fewer than two arguments get a usage line. The sender and
 * the target both receive the same formatted line.
 */
package com.elralin.main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tell implements CommandExecutor{
	
	public String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "LMEssentials" + ChatColor.DARK_GRAY + "] ";
	public String tell = ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Tell" + ChatColor.DARK_GRAY + "] ";
	
	
	/**
	 * Turns every '&' into the section sign that Minecraft reads as a color-code marker, so "&cHi"
	 * becomes "§cHi"; all other characters are copied unchanged.
	 */
	public String colorize(String msg) {
		  
        String coloredMsg = "";
        for(int i = 0; i < msg.length(); i++) {
            if(msg.charAt(i) == '&') {
                coloredMsg += '\u00A7';
            } else {
                coloredMsg += msg.charAt(i);
            }
        }
        return coloredMsg;
    }
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any other command name gets no reply and still returns true.
		if(cmd.getName().equalsIgnoreCase("tell")){
			if (!(sender instanceof Player)) {
				sender.sendMessage(prefix + ChatColor.RED + "That command can only be used by a player.");
				return true;
			}
			Player p = (Player) sender;
			if(args.length == 0) {
				sender.sendMessage(prefix + ChatColor.RED + "/tell (Player) (msg)");
			} else if(args.length == 1) {
			    	sender.sendMessage(prefix + ChatColor.RED + "/tell (Player) (msg)");
			} else if(args.length >= 2) {
		         // Every word after the player's name is the message.
		         if(p.hasPermission("LMEssentials.tell")) {
		        	   
		        	   // Null means no online player has exactly this name; a partial name is not
		        	   // matched.
		        	   Player t = Bukkit.getPlayerExact(args[0]);
		        	   	if (t == null) {
					    p.sendMessage(prefix + ChatColor.RED + "The player " + args[0] + " are not online.");
		        	   	} else {
		        	   	// With the arguments Steve hi there, this yields "hi there".
		        	   	String msg = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
		        	 
		        	   	t.sendMessage(tell + ChatColor.GOLD + p.getName() + ChatColor.RED + "-->" + ChatColor.RED + t.getName() + ChatColor.GRAY + ": " + ChatColor.GOLD + msg);
		        	   	// If a player names themselves, p and t are the same player and the line
		        	   	// arrives twice.
		        	   	p.sendMessage(tell + ChatColor.GOLD + p.getName() + ChatColor.RED + "-->" + ChatColor.RED + t.getName() + ChatColor.GRAY + ": " + ChatColor.GOLD + msg);
		        	   }
		        } else {
		            sender.sendMessage(prefix + ChatColor.GOLD + ChatColor.RED + "No Permission.");
		        }
			} 
		
				
		}
		// Every branch above answers the sender, so Bukkit need not show the command's usage text.
		return true;
	}

}
