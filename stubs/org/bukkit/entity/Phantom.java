// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * A plain class holding only a location and size, unlike Bukkit, where Phantom is an interface the
 * server implements.
 */
public class Phantom {
	private final Location location;
	private int size;

	public Phantom(Location location) { this.location = location; }
	public Location getLocation() { return location; }
	public int getSize() { return size; }
	public void setSize(int size) { this.size = size; }
}
