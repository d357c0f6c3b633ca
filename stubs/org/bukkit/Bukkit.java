// Stand-in for Bukkit's server access.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	/**
	 * Ignores owner and size, so no slot limit applies; Bukkit builds an inventory with exactly
	 * size slots.
	 */
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(title); }
}
