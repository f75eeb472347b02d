/*
 * Records a teleport request from the sending player to a named online player and notifies both of
 * them. The request is stored in the static tpamap, keyed by target, where CommandTpaccept reads
 * and removes it when the target accepts. A target holds one pending request, so a newer request
 * replaces an older one.
 */
package com.elralin.main;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTpa implements CommandExecutor {
	
	public String prefix = ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"TPA"+ChatColor.DARK_GRAY+"] ";
	public static boolean enabled = false;
	/**
	 * Overwritten with the sender whenever a request finds its target, so it only ever holds the
	 * latest requester from any player.
	 */
	public static Player tpaSender;
	/**
	 * Maps each target to the player who asked to come to them. It is shared statically with
	 * CommandTpaccept, which removes entries on acceptance.
	 */
	public static Map<Player,Player> tpamap = new HashMap<Player,Player>();
	

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			
			// Only zero or one argument is handled; with two or more arguments the method falls
			// through and returns false without a message.
			if (args.length== 0){
				sender.sendMessage(prefix+ChatColor.RED+"/tpa (Player)");
			}
			
			else if (args.length== 1) {
				
				Player player = (Player)sender;
				// Null when no online player matches args[0].
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (target == null) {
					player.sendMessage(prefix+ChatColor.RED+"The player "+args[0]+" is not online.");
					return false;
				}
				
				tpaSender = player;
				if (cmd.getName().equalsIgnoreCase("tpa")) {
					tpamap.put(target, player);
					player.sendMessage(prefix+ChatColor.GOLD+"You send a TPA request.");
					target.sendMessage(prefix+ChatColor.GOLD+"The player: "+ChatColor.RED+player.getName()+ChatColor.GOLD+" Sent to you a request teleport.");
					target.sendMessage(prefix+ChatColor.GOLD+"Type /Tpaccept for accept the teleport.");
				}
			}
		}
		
		return false;
	}
	
	
}
