// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.Map;

public record ConfigurationSection(String getName, Map<?, ?> map) {
	public ConfigurationSection getConfigurationSection(String path) {
		return map.get(path) instanceof Map<?, ?> m ? new ConfigurationSection(path, m) : null;
	}

	public boolean contains(String path) { return map.containsKey(path); }
	public boolean isBoolean(String path) { return map.get(path) instanceof Boolean; }
	public boolean getBoolean(String path) { return map.get(path) == Boolean.TRUE; }
	public boolean isInt(String path) { return map.get(path) instanceof Integer; }
	/**
	 * A non-Integer number gives 0 here, while Bukkit converts any Number.
	 */
	public int getInt(String path) { return isInt(path) ? (Integer) map.get(path) : 0; }
}
