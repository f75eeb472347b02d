// Stand-in for the Bukkit API: a wolf that can be tamed, grown and given a collar.
package org.bukkit.entity;

import org.bukkit.DyeColor;
import org.bukkit.Location;

public class Wolf extends Entity {

	private Player owner;
	private double maxHealth = 8;
	private boolean adult;
	private DyeColor collarColor = DyeColor.RED;

	public Wolf(Location location) {
		super(EntityType.WOLF, location);
	}

	public Player getOwner() {
		return owner;
	}

	public void setOwner(Player owner) {
		this.owner = owner;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}

	public boolean isAdult() {
		return adult;
	}

	public void setAdult() {
		adult = true;
	}

	public DyeColor getCollarColor() {
		return collarColor;
	}

	public void setCollarColor(DyeColor color) {
		collarColor = color;
	}
}
