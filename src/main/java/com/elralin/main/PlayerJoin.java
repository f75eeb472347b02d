/*
 * On each join, a player with LMEssentials.StaffEnter is put in creative and announced with a
 * staff-tagged join message. Everyone else is put in survival with a plain join message. Since the
 * mode is set on every join, the mode a player had when they left does not carry over.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	
	public String motd = ChatColor.GREEN+"["+ChatColor.BLUE+"TheFusion"+ChatColor.GREEN+"] ";

	@EventHandler
	public void onLogin (PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("LMEssentials.StaffEnter"))
		{
			p.setGameMode(GameMode.CREATIVE);
			// These strings mix ChatColor constants with raw section-sign codes; §l is bold, and
			// §a and §2 are shades of green.
			p.sendMessage(ChatColor.AQUA +"§lWelcome Staffer §a>> "+ChatColor.BLUE + ChatColor.BOLD + p.getName());
			e.setJoinMessage(ChatColor.DARK_GRAY + "§l[" + "§2§l+" +ChatColor.DARK_GRAY +"§l]"+ ChatColor.GRAY +" §l[STAFFER] "+ChatColor.DARK_GRAY+ ChatColor.BOLD+ p.getName());
		}
		else
		{
			p.setGameMode(GameMode.SURVIVAL);
			p.sendMessage(ChatColor.AQUA + "§lWelcome Player §a>> "+ChatColor.BLUE+ ChatColor.BOLD + p.getName());
			// setJoinMessage replaces the server's default join line that other players see.
			e.setJoinMessage(ChatColor.DARK_GRAY + "§l[" + "§2§l+" + ChatColor.DARK_GRAY +"§l] " + ChatColor.GRAY +ChatColor.BOLD+p.getName());
		}
	}
}
