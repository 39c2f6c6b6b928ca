// Stand-in for the Bukkit API: a server of one world, also its scoreboard and plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Server {
	public final List<Player> players = new ArrayList<>();
	public final List<Listener> listeners = new ArrayList<>();
	private final Scoreboard scoreboard = new Scoreboard();

	public Server getScoreboardManager() { return this; }
	public Scoreboard getMainScoreboard() { return scoreboard; }
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public List<Player> getPlayers() { return players; }
}
