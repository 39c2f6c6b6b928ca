// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Phantom;

public class CreatureSpawnEvent {
	/**
	 * Only NATURAL exists here, while Bukkit defines many reasons.
	 */
	public enum SpawnReason { NATURAL }

	private final Phantom entity;
	private final SpawnReason reason;
	private boolean cancelled;

	public CreatureSpawnEvent(Phantom entity, SpawnReason reason) {
		this.entity = entity;
		this.reason = reason;
	}

	public Phantom getEntity() { return entity; }
	public SpawnReason getSpawnReason() { return reason; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
