// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.HashMap;

public class Objective extends HashMap<String, Score> {
	public Score getScore(String entry) { return computeIfAbsent(entry, e -> new Score()); }
}
