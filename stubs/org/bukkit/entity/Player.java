// Stand-in for a player on the server.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	String name;
	PlayerInventory inventory = new PlayerInventory();
	Inventory open;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Denies every permission; Bukkit checks the player's granted permissions and op status.
	 */
	public boolean hasPermission(String permission) { return false; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public Inventory getOpenInventory() { return open; }
	public void closeInventory() { openInventory(null); }

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(name + " sees " + inventory);
	}
}
