// Stand-in for Bukkit's inventory click.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
	Player player;
	Inventory inventory;
	public boolean cancelled;

	/**
	 * Records no clicked slot or item, unlike Bukkit's event, so handlers cannot tell which slot
	 * was clicked.
	 */
	public InventoryClickEvent(Player player) {
		this.player = player;
		inventory = player.getOpenInventory();
	}

	public Player getWhoClicked() { return player; }
	public Inventory getInventory() { return inventory; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
