// Stand-in for the Bukkit API: chat colours and formats, each a section sign and a code.
package org.bukkit;

public enum ChatColor {
	DARK_GRAY('8'), YELLOW('e'), GOLD('6'), RED('c'), GREEN('a'), BLUE('9'), AQUA('b'), GRAY('7'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
