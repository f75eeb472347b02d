/*
 * Shows the material name, numeric id, stack size and durability of the item the sending player
 * holds. It requires the LMEssentials.id permission, and senders without it or consoles get no
 * reply.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ID implements CommandExecutor {
	
	

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("id"))
		{
			if (sender.hasPermission("LMEssentials.id"))
			{
				if(sender instanceof Player)
				{
					Player p= (Player)sender;
					// All four lines below read this single held stack.
					ItemStack item  = p.getInventory().getItemInHand();
					p.sendMessage(ChatColor.GOLD+"Name: "+ChatColor.RED+item.getType());
					p.sendMessage(ChatColor.GOLD+"ID: "+ChatColor.RED+item.getTypeId());
					p.sendMessage(ChatColor.GOLD+"Amount: "+ChatColor.RED+item.getAmount());
					p.sendMessage(ChatColor.GOLD+"Durability: "+ChatColor.RED+item.getDurability());
				}
			}
		}
		// Returns false on every path, including after the details are shown.
		return false;
	}	
}
