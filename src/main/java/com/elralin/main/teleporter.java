/*
 * On each player interaction, a permitted player holding a compass who right-clicks air or a block
 * is teleported to their own eye location. A player lacking LMEssentials.Compass who interacts
 * with a compass in hand, by any action, gets a refusal instead.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class teleporter implements Listener {
 
	
	public String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "LMEssentials" + ChatColor.DARK_GRAY + "] ";
	
    @EventHandler
    public void Compass(PlayerInteractEvent e) {
    	Player p = e.getPlayer();

    	// A player without the permission is told so only when they click with a compass in hand.
    	if(p.hasPermission("LMEssentials.Compass")){
        if(p.getItemInHand().getType() == Material.COMPASS) {
        	if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
        		
        // The feet move to where the eyes were, so each click lifts the player by their eye
        // height.
        p.teleport(p.getEyeLocation());
        
        }

}
    	} else if (p.getItemInHand().getType() == Material.COMPASS) {
    		p.sendMessage(prefix + ChatColor.RED + "no Permission.");
    }
    	 
    }
}
