package manual_spawning;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.plugin.java.JavaPlugin;

public class ManualSpawnInitializer {

	// Manual spawning isn't part of this plugin, so the caller falls back to its spawn listener.
	public ManualSpawnInitializer(JavaPlugin plugin, int maxObjValue, List<GameMode> disabledGameModes,
			boolean giantPhantoms) {
		throw new IllegalArgumentException();
	}

}
