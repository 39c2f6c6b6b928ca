/*
 * Runs the plugin through the stub server: Bukkit.main enables it, and the tests then call the
 * handlers directly. They expect listener 0 to be the game-mode listener and listener 1 the spawn
 * listener. spawns() places a phantom at height 20, and join() seeds a player's PLUGIN_PSC score.
 */
package me.evsavia.main;

import static org.junit.Assert.*;

import java.util.List;
import listeners.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.junit.Test;

public class PhantomSpawnControlTest {

	Server server;
	Phantom phantom;

	boolean spawns() {
		phantom = new Phantom(new Location(server, 0, 20, 0));
		CreatureSpawnEvent event = new CreatureSpawnEvent(phantom, CreatureSpawnEvent.SpawnReason.NATURAL);
		((PhantomSpawnListener) server.listeners.get(1)).onCreatureSpawn(event);
		return !event.isCancelled();
	}

	Player join(String name, int y, GameMode gameMode, int score) {
		Player player = new Player(name, new Location(server, 0, y, 0), gameMode, List.of());
		server.players.add(player);
		server.getMainScoreboard().getObjective("PLUGIN_PSC").getScore(name).setScore(score);
		return player;
	}

	@Test
	public void phantomsSpawnPastMaxTicksUntilAResetGameMode() throws Exception {
		Bukkit.main(null);
		server = Bukkit.server;
		Player player = join("p", 0, GameMode.SURVIVAL, 1);
		assertTrue(spawns());
		// A score of 1 passing means the configured maximum is at most 1, with giant phantoms
		// enabled.
		assertEquals(20, phantom.getSize());
		((GameModeListener) server.listeners.get(0)).onGameModeChange(new PlayerGameModeChangeEvent(player, GameMode.CREATIVE));
		// Switching to creative is expected to reset p's score to 0 and so block spawns.
		assertFalse(spawns());
	}

	@Test
	public void theNearestPlayerInADisabledGameModeStopsTheSpawn() throws Exception {
		Bukkit.main(null);
		server = Bukkit.server;
		join("p", 0, GameMode.SURVIVAL, 1);
		join("q", 9, GameMode.SPECTATOR, 1);
		// q's squared distance is 121 against p's 400, so spectator q is the nearest player and
		// cancels the spawn.
		assertFalse(spawns());
	}
}
