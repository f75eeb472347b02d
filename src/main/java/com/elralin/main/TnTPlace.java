/*
 * Stops any player who lacks the LMEssentials.TnT node from placing TNT and sends them a refusal
 * that starts with the prefix field. The listener takes effect only once it is registered.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class TnTPlace implements Listener {

	public String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "LMEssentials" + ChatColor.DARK_GRAY + "] ";

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		// Only TNT needs the permission; every other block is placed as usual.
		if (e.getBlock().getType() == Material.TNT && !p.hasPermission("LMEssentials.TnT")) {
			// Cancelling the event means the block is never placed, and the server's place call
			// then reports false.
			e.setCancelled(true);
			p.sendMessage(prefix + ChatColor.RED + "No permission.");
		}
	}
}
