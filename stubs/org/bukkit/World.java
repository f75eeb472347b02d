// Stand-in for the Bukkit API: a world that holds the entities spawned in it and reports its explosions.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Wolf;

public class World {

	private final String name;
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		if (type != EntityType.WOLF) {
			throw new IllegalArgumentException("Cannot spawn " + type);
		}
		Entity entity = new Wolf(location);
		entities.add(entity);
		return entity;
	}

	public boolean createExplosion(Location location, float power) {
		Bukkit.getServer().getOut().println(name + ": explosion at " + location + " power " + power);
		return true;
	}
}
