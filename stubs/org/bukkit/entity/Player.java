// Stand-in for the Bukkit API: an online player. An op holds every permission node; others hold only
// the nodes they were given. Each message it receives is kept and printed to the server's output.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final boolean op;
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<Player> hiddenPlayers = new LinkedHashSet<>();
	private final List<String> messages = new ArrayList<>();
	private String displayName;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight;

	public Player(String name, Location location, boolean op, String... permissions) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.op = op;
		this.displayName = name;
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission.toLowerCase());
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.getServer().getOut().println(name + " <- " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Stores any value, unlike Bukkit, which throws IllegalArgumentException for health below 0 or
	 * above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Set<Player> getHiddenPlayers() {
		return hiddenPlayers;
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			hiddenPlayers.add(player);
		}
	}

	/**
	 * Always 1.62 above the feet, whereas Bukkit uses the player's current eye height, which is
	 * lower when sneaking.
	 */
	public Location getEyeLocation() {
		Location at = getLocation();
		return new Location(at.getWorld(), at.getX(), at.getY() + 1.62, at.getZ());
	}
}
