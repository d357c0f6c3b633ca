// Stand-in for Bukkit's item meta.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * Bukkit's ItemMeta is an interface, not a class.
 */
public class ItemMeta {
	String name;
	List<String> lore;

	public void setDisplayName(String name) { this.name = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public String toString() { return lore == null ? name : name + " " + lore; }
}
