/*
 * Spawns five adult wolves owned by the sending player. Each gets a visible red name Wolf1 to
 * Wolf5, a maximum health of 200 and a gray collar. It requires the LMEssetilas.Matilha
 * permission, and others get a refusal message.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;

public class Matilha implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("matilha")) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "That command can only be used by a player!");
			return true;
		}
		Player p = (Player)sender;
		
		if(p.hasPermission("LMEssetilas.Matilha")) {
		// The wolves spawn at eye height, and each one is then teleported to the player's own
		// position.
		Location location = p.getEyeLocation();
		// spawnEntity returns a plain Entity. The cast to Wolf holds because the requested type is
		// WOLF.
		Wolf Lobo1 = (Wolf) p.getWorld().spawnEntity(location, EntityType.WOLF);
		Lobo1.setOwner(p);
		Lobo1.teleport(p);
		// This raises only the maximum. Current health is not set here, so each wolf keeps its
		// spawn health.
		Lobo1.setMaxHealth(200);
		Lobo1.setCustomName(ChatColor.RED + "Wolf1");
		Lobo1.setCustomNameVisible(true);
		Lobo1.setAdult();
		Lobo1.setCollarColor(DyeColor.GRAY);
		
		// Each wolf gets the same block of settings, with only the name number changed. A change
		// to one block has to be copied to all five.
		Wolf Lobo2 = (Wolf) p.getWorld().spawnEntity(location, EntityType.WOLF);
		Lobo2.setOwner(p);
		Lobo2.teleport(p);
		Lobo2.setMaxHealth(200);
		Lobo2.setCustomName(ChatColor.RED + "Wolf2");
		Lobo2.setCustomNameVisible(true);
		Lobo2.setAdult();
		Lobo2.setCollarColor(DyeColor.GRAY);
		
		Wolf Lobo3 = (Wolf) p.getWorld().spawnEntity(location, EntityType.WOLF);
		Lobo3.setOwner(p);
		Lobo3.teleport(p);
		Lobo3.setMaxHealth(200);
		Lobo3.setCustomName(ChatColor.RED + "Wolf3");
		Lobo3.setCustomNameVisible(true);
		Lobo3.setAdult();
		Lobo3.setCollarColor(DyeColor.GRAY);
		
		Wolf Lobo4 = (Wolf) p.getWorld().spawnEntity(location, EntityType.WOLF);
		Lobo4.setOwner(p);
		Lobo4.teleport(p);
		Lobo4.setMaxHealth(200);
		Lobo4.setCustomName(ChatColor.RED + "Wolf4");
		Lobo4.setCustomNameVisible(true);
		Lobo4.setAdult();
		Lobo4.setCollarColor(DyeColor.GRAY);
		
		Wolf Lobo5 = (Wolf) p.getWorld().spawnEntity(location, EntityType.WOLF);
		Lobo5.setOwner(p);
		Lobo5.teleport(p);
		Lobo5.setMaxHealth(200);
		Lobo5.setCustomName(ChatColor.RED + "Wolf5");
		Lobo5.setCustomNameVisible(true);
		Lobo5.setAdult();
		Lobo5.setCollarColor(DyeColor.GRAY);
		
		p.sendMessage(ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"LMEssentials"+ChatColor.DARK_GRAY+"] "+ChatColor.GOLD+"Você Spawnou uma matilha");
	}
	
	else 
	{
		sender.sendMessage(ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"LMEssentials"+ChatColor.DARK_GRAY+"] "+ChatColor.GOLD+ChatColor.RED+"Sem Permissão");
	}
}
	// Every path except the console rejection returns false, including the success path.
	return false;
}
}
