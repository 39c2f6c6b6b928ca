/*
 * Writes one warning to the Bukkit logger at construction, formatted as "section.config: message".
 */
package exceptions;

import org.bukkit.Bukkit;

public class ConsoleWarningMessage {

	public ConsoleWarningMessage(String sectionName, String configName, String message) {
		Bukkit.getLogger().warning(sectionName + "." + configName + ": " + message);
	}

}
