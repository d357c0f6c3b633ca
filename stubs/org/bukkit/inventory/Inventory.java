// Stand-in for Bukkit's inventory.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

public class Inventory {
	String title;
	Map<Integer, ItemStack> items = new TreeMap<>();

	public Inventory(String title) { this.title = title; }
	public ItemStack getItem(int slot) { return items.get(slot); }
	/**
	 * Accepts any slot number, since no size is kept; a Bukkit inventory has a fixed number of
	 * slots.
	 */
	public void setItem(int slot, ItemStack item) { items.put(slot, item); }
	public String toString() { return title + " " + items; }
}
