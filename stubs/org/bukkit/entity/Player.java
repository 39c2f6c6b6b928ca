// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.GameMode;
import org.bukkit.Location;

public record Player(String getName, Location getLocation, GameMode getGameMode, List<String> permissions) {
	/**
	 * Only listed names count; Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }
}
