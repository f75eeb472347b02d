/*
 * Plugin entry point. On enable, it binds each command name to one executor object and registers
 * the event listeners, including itself for chat colour codes. Each name must be declared in the
 * plugin description; otherwise getCommand returns null and setExecutor throws.
 */
package com.elralin.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main  extends JavaPlugin implements Listener{
	
	public String prefix = ChatColor.DARK_GRAY+"["+ChatColor.YELLOW+"LMEssentials"+ChatColor.DARK_GRAY+"] ";

	
	public void onEnable()
	{
		
		// Each executor is created once and reused for every invocation, so its instance and
		// static fields persist between commands.
		getCommand("spawn").setExecutor(new CommandSpawn()); 
		
		getLogger().info("-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		getLogger().info("=-------------------------=");
		getLogger().info("Plugin feito pelo Kestrel7");
		getLogger().info("=-------------------------=");
		getLogger().info("-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("heal").setExecutor(new Food());
		getCommand("fly").setExecutor(new Fly());
		getCommand("tell").setExecutor(new Tell());
		getCommand("tpaccept").setExecutor(new CommandTpaccept());
		getCommand("tpa").setExecutor(new CommandTpa());
		getCommand("nick").setExecutor(new Teste());
		// The bound name decides what runs, not the class name: kill is handled by Speed, and hide
		// below by KitClass.
		getCommand("kill").setExecutor(new Speed());
		getCommand("hide").setExecutor(new KitClass());
		getCommand("id").setExecutor(new ID());
		getCommand("matilha").setExecutor(new Matilha());
		getCommand("Bomba").setExecutor(new Bomba());
		getServer().getPluginManager().registerEvents(new TnTPlace(), this);
		getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
		getServer().getPluginManager().registerEvents(new teleporter(), this);
		// Registers the plugin object itself so that colorcoding receives chat events.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
         @EventHandler
 public void colorcoding(AsyncPlayerChatEvent e){
         Player p = e.getPlayer();
         if(p.hasPermission("LMEssentials.chatcolor")){
                 // Every ampersand becomes the section sign used for chat formatting. For example,
                 // &aHi becomes §aHi, which shows Hi in green. The ampersand has no special regex
                 // meaning, so it is matched literally.
                 String msg = e.getMessage().replaceAll("&", "§");
                 e.setMessage(msg);
 }
 }
         
	
}
