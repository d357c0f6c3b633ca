// Stand-in for a player's inventory.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	public PlayerInventory() { super("Inventory"); }
	public ItemStack getHelmet() { return getItem(39); }
	public ItemStack getChestplate() { return getItem(38); }
	public ItemStack getLeggings() { return getItem(37); }
	public ItemStack getBoots() { return getItem(36); }
}
