// Stand-in for the Bukkit API: dye colours, as worn on a wolf's collar.
package org.bukkit;

public enum DyeColor {
	RED, GRAY
}
