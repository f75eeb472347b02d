// Stand-in for the Bukkit API: the few block and item types the console offers, with their item ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), DIRT(3), TNT(46), DIAMOND_SWORD(276), COMPASS(345);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
