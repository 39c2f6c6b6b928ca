// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Server server;

	public static Server getServer() { return server; }
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }

	/**
	 * Not in Bukkit: makes a new server and enables plugin.yml's main class.
	 */
	public static void main(String[] args) throws Exception {
		server = new Server();
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
	}
}
