/*
 * Sets up the plugin's phantom spawn control at enable time, using the main server scoreboard and
 * the config file. It makes sure one scoreboard objective exists and registers a listener that
 * resets scores on game mode changes. It reads the tick limit, the game modes to disable and the
 * advanced flags once. It then tries manual spawning and, if that constructor throws
 * IllegalArgumentException, registers the event-based phantom listener with the same values.
 */
package me.evsavia.main;

import bstats.MetricsLite;

import exceptions.ConsoleWarningMessage;

import java.util.ArrayList;
import java.util.List;

import listeners.GameModeListener;
import listeners.PhantomSpawnListener;

import manual_spawning.ManualSpawnInitializer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class PhantomSpawnControl extends JavaPlugin {

	/**
	 * Permission name passed to the game mode listener.
	 */
	public static final String phantomStopResetPermission = "phantomspawncontrol.stopreset";
	public static final String phantomStopSpawnPermission = "phantomspawncontrol.stopspawn";

	public static final String scoreboardObjName = "PLUGIN_PSC";
	/**
	 * Criterion string that ties the objective's scores to the player's time-since-rest statistic.
	 */
	public static final String scoreboardCritName = "minecraft.custom:minecraft.time_since_rest";
	public static final String scoreboardDisplayName = "PLUGIN_PSC";

	private static final String maxAllowedTicksConfigName = "max_ticks";
	private static final String resetGameModeSectionConfigName = "gamemode_reset";
	private static final String disableGameModeSectionConfigName = "gamemode_disable";

	private static final String advancedSectionConfigName = "advanced";
	private static final String legacyConfigName = "use_legacy";
	public static final String giantPhantomsConfigName = "giant_phantoms";

	@Override
	public void onEnable() {

		// Writes the bundled config only when none exists, so the getConfig reads below find the
		// expected sections.
		this.saveDefaultConfig();
		new MetricsLite(this); // initialize bStats

		this.getLogger().info("This plugin was made by example_dev.");

		/* load shared values */

		// server scoreboard
		Scoreboard scoreboard = Bukkit.getServer().getScoreboardManager().getMainScoreboard();
		// The objective lives on the main scoreboard and outlasts restarts, and registering a name
		// that already exists fails, so it is added only once.
		if (scoreboard.getObjective(scoreboardObjName) == null) { // only add new objective if it doesn't exist already
			scoreboard.registerNewObjective(scoreboardObjName, scoreboardCritName, scoreboardDisplayName);
			this.getLogger().info("Added objective " + scoreboardObjName + " to scoreboard.");
		}

		// load config
		this.createGMListener(scoreboard);

		// Read once here and handed to whichever spawning path ends up active.
		int maxObjValue = this.getMaxObjValue();

		ConfigurationSection section = this.getConfig().getConfigurationSection(disableGameModeSectionConfigName);
		// Holds the game modes set to true under gamemode_disable.
		List<GameMode> disabledGameModes = this.getEnabledGameModes(section);

		boolean giantPhantoms = false;
		boolean legacy = false;

		section = this.getConfig().getConfigurationSection(advancedSectionConfigName);
		// Only real booleans are taken; a missing key or a value like "yes" keeps the false
		// default.
		if (section.isBoolean(giantPhantomsConfigName)) {
			giantPhantoms = section.getBoolean(giantPhantomsConfigName);
		}
		if (section.isBoolean(legacyConfigName)) {
			legacy = section.getBoolean(legacyConfigName);
		}

		// An IllegalArgumentException from the initializer selects the listener fallback in the
		// catch block.
		try {
			// init manual-spawn, if enabled, else initialize old listener
			new ManualSpawnInitializer(this, maxObjValue, disabledGameModes, giantPhantoms);

			// Reached only when the initializer returned normally, so the warning shows only when
			// the flag is ignored.
			if (legacy) { // legacy has no effect if manual spawning is enabled
				new ConsoleWarningMessage(section.getName(), legacyConfigName,
						"Legacy has no effect if manual spawning is enabled!");
			}

		} catch (IllegalArgumentException e) {
			this.getLogger().info("phantom_spawn was disabled");
			this.createPhantomListener(scoreboard, maxObjValue, disabledGameModes, giantPhantoms, legacy);
		}

	}

	private void createGMListener(Scoreboard scoreboard) {
		ConfigurationSection section = this.getConfig().getConfigurationSection(resetGameModeSectionConfigName);
		List<GameMode> enabledGameModes = this.getEnabledGameModes(section);

		// With no reset mode enabled, no listener is registered, but the list is still logged, as
		// "[]".
		if (!enabledGameModes.isEmpty()) {
			GameModeListener gMListener = new GameModeListener(scoreboard.getObjective(scoreboardObjName),
					enabledGameModes, phantomStopResetPermission);
			Bukkit.getServer().getPluginManager().registerEvents(gMListener, this);
		}
		this.getLogger().info("Enabled GameModes (Reset): " + enabledGameModes.toString());
	}

	private int getMaxObjValue() {
		
		// max allowed config value, which is checked by the phantom spawn event 
		int maxObjValue;
		
		// A non-integer value such as "abc" or 1.5 fails isInt, so 72000 is used and a warning is
		// logged.
		if (this.getConfig().isInt(maxAllowedTicksConfigName)) {
			maxObjValue = this.getConfig().getInt(maxAllowedTicksConfigName);
		} else {
			maxObjValue = 72000; // fallback value
			this.getLogger().warning(
					maxAllowedTicksConfigName + " has to be an integer! Used value " + maxObjValue + " instead.");
		}
		
		return maxObjValue;
	}

	private void createPhantomListener(Scoreboard scoreboard, int maxObjvalue, List<GameMode> disabledGameModes,
			boolean giantPhantoms, boolean legacy) {
		
		// max allowed config value, which is checked by the phantom spawn event
		// so the phantoms can spawn, when the wait-timer exceeds this value 
		int maxObjValue = this.getMaxObjValue();

		PhantomSpawnListener phantomSpawnListener = new PhantomSpawnListener(scoreboardObjName, maxObjValue,
				disabledGameModes);
		phantomSpawnListener.setLegacy(legacy);
		// The plugin instance is handed over along with the flag.
		phantomSpawnListener.setGiantPhantoms(giantPhantoms, this);
		Bukkit.getServer().getPluginManager().registerEvents(phantomSpawnListener, this);
		this.getLogger().info("Disabled GameModes: " + disabledGameModes.toString());
	}

	/**
	 * Collects each game mode whose lowercase name is a key set to true. For example, {survival:
	 * true, creative: "yes"} gives [SURVIVAL]. The result follows GameMode.values() order and is
	 * empty when no key matches.
	 */
	private List<GameMode> getEnabledGameModes(ConfigurationSection section) {
		List<GameMode> returnList = new ArrayList<GameMode>();

		for (GameMode gM : GameMode.values()) {
			String name = gM.name().toLowerCase();
			if (section.contains(name) && (section.isBoolean(name) && section.getBoolean(name))) { // does the section contain the current GameMode
																	// and is it boolean and true?
				returnList.add(gM); // then add the GameMode to the returnList
			}
		}
		return returnList;
	}

}
