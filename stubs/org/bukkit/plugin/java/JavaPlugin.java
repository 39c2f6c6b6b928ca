// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public abstract void onEnable();

	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }

	// no plugin folder to copy config.yml into
	public void saveDefaultConfig() {}

	public ConfigurationSection getConfig() {
		return new ConfigurationSection("", new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml")));
	}
}
