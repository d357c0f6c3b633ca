// Stand-in for Bukkit's item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	Material type;
	ItemMeta meta;

	public ItemStack(Material type) { this.type = type; }
	/**
	 * Drops the amount, whereas Bukkit's stack keeps it.
	 */
	public ItemStack(Material type, int amount) { this(type); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public String toString() { return meta == null ? type.name() : type + " " + meta; }
	public ItemMeta getItemMeta() { return meta != null ? meta : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta(); }
}
