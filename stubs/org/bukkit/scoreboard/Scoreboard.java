// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.HashMap;

public class Scoreboard extends HashMap<String, Objective> {
	public Objective getObjective(String name) { return get(name); }

	/**
	 * Replaces an existing name, where Bukkit throws.
	 */
	public Objective registerNewObjective(String name, String criteria, String displayName) {
		put(name, new Objective());
		return get(name);
	}
}
