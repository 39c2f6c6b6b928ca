/*
 * Decides whether a phantom spawn goes ahead. It finds the player nearest the phantom and cancels
 * the spawn if there is no such player, or if that player is in a disabled game mode, holds the
 * stop permission, or has a score below the maximum on the named objective. A spawn that survives
 * is set to a fixed large size when giant phantoms are on. Both the legacy and giant flags start
 * false and are changed only through their setters after construction.
 */
package listeners;

import java.util.Comparator;
import java.util.List;

import me.evsavia.main.PhantomSpawnControl;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.plugin.java.JavaPlugin;

public class PhantomSpawnListener implements Listener {

	private static final int giantPhantomSize = 20;

	private final String objName;
	private final int maxObjValue;
	private final List<GameMode> disabledGameModes;
	private boolean legacy;
	private boolean giantPhantoms;

	public PhantomSpawnListener(String objName, int maxObjValue, List<GameMode> disabledGameModes) {
		this.objName = objName;
		this.maxObjValue = maxObjValue;
		this.disabledGameModes = disabledGameModes;
	}

	public void setLegacy(boolean legacy) {
		this.legacy = legacy;
	}

	public void setGiantPhantoms(boolean giantPhantoms, JavaPlugin plugin) {
		this.giantPhantoms = giantPhantoms;
		plugin.getLogger().info("Giant phantoms: " + giantPhantoms);
	}

	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent event) {
		// legacy controls every spawn reason, else only natural spawns count
		if (!(event.getEntity() instanceof Phantom) || !legacy && event.getSpawnReason() != SpawnReason.NATURAL) {
			return;
		}
		Phantom phantom = (Phantom) event.getEntity();
		Location location = phantom.getLocation();
		// a phantom spawns above its player, the nearest one
		Player player = location.getWorld().getPlayers().stream()
				.min(Comparator.comparingDouble(p -> p.getLocation().distanceSquared(location))).orElse(null);
		// With maxObjValue 3, a score of 2 cancels the spawn and a score of 3 lets it through.
		if (player == null || disabledGameModes.contains(player.getGameMode())
				|| player.hasPermission(PhantomSpawnControl.phantomStopSpawnPermission)
				|| Bukkit.getServer().getScoreboardManager().getMainScoreboard().getObjective(objName)
						.getScore(player.getName()).getScore() < maxObjValue) {
			event.setCancelled(true);
		} else if (giantPhantoms) {
			phantom.setSize(giantPhantomSize);
		}
	}

}
