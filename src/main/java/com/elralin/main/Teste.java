package com.elralin.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teste implements CommandExecutor {
 
  String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "LMEssentials" + ChatColor.DARK_GRAY + "] ";
  
  /**
   * Altera o apelido do jogador com o comando /nick.
   */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label,
            String[] args) {
        if(cmd.getName().equalsIgnoreCase("nick")){
            if (!(sender instanceof Player)) {
                sender.sendMessage(prefix + ChatColor.RED + "That command can only be used by a player.");
                return true;
            }
            Player p = (Player) sender;
 
           //Se o jogador digitar só /nick e apertar enter, o nick dele vai resetar.
             if (args.length == 0) {
            	 // Resetting needs no permission and sets both names back to the account name.
            	 sender.sendMessage(prefix + ChatColor.GOLD + "Nick turned off.");
					p.setCustomName(p.getName());
					p.setDisplayName(p.getName());
					p.setCustomNameVisible(true);
				} else if(args.length == 1) { //Mas se for digitado /nick (Novo Nick), o nick dele vai ser alterado.
						if(p.hasPermission("LMEssentials.nick")){
						
							p.sendMessage(prefix + ChatColor.GOLD + "Your nick has been changed to: " + ChatColor.RED + args[0]);
							// The new nick is used as typed; '&' codes are not converted here.
							p.setCustomName(args[0]);
							p.setDisplayName(args[0]);
							p.setCustomNameVisible(true);
						} else{
							sender.sendMessage(prefix + ChatColor.GOLD + ChatColor.RED + "No permission.");
						}
			//Se for digitado /nick (player) (NovoNick), ele vai alterar o nick do outro player
				} else if (args.length == 2) {
						// Renaming someone else needs its own permission, separate from
						// LMEssentials.nick.
						if(p.hasPermission("LMEssentials.nick.outros")){
			
				Player t = Bukkit.getPlayerExact(args[0]);
				if (t == null) {
					p.sendMessage(prefix + ChatColor.RED + "The player " + args[0] + " are not online.");
				} else {
				p.sendMessage(prefix + ChatColor.GOLD + "You changed the name of " + ChatColor.RED + t.getName() + ChatColor.GOLD + " to: " + ChatColor.RED + args[1]);
				t.setCustomName(args[1]);
				t.setDisplayName(args[1]);
				t.setCustomNameVisible(true);
				// The target is told after the change and learns who made it.
				t.sendMessage(prefix + ChatColor.RED + p.getName() + ChatColor.GOLD + " changed your nick to: " + ChatColor.RED + args[1]);
			}
						} else {
						sender.sendMessage(prefix + ChatColor.GOLD + ChatColor.RED + "No permission.");
			}
        }
     
     
    }
 
        // Only more than two arguments make Bukkit also show the command's usage text.
        return args.length <= 2;
    }
}
