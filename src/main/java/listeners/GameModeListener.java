/*
 * Resets a player's score on one scoreboard objective to 0 whenever they switch into one of the
 * listed game modes, unless they hold the named exempting permission. The objective, mode list and
 * permission name are fixed at construction, and the handler only reads them.
 */
package listeners;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.scoreboard.Objective;

public class GameModeListener implements Listener {

	private final Objective objective;
	private final List<GameMode> enabledGameModes;
	private final String stopResetPermission;

	public GameModeListener(Objective objective, List<GameMode> enabledGameModes, String stopResetPermission) {
		this.objective = objective;
		this.enabledGameModes = enabledGameModes;
		this.stopResetPermission = stopResetPermission;
	}

	@EventHandler
	public void onGameModeChange(PlayerGameModeChangeEvent event) {
		Player player = event.getPlayer();
		if (enabledGameModes.contains(event.getNewGameMode()) && !player.hasPermission(stopResetPermission)) {
			objective.getScore(player.getName()).setScore(0);
		}
	}

}
