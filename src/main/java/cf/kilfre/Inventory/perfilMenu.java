/*
 * Builds a menu inventory that players can view but not change. The constructor creates the
 * inventory and registers the object for click events; setOption and setInfo place icons and
 * return this so calls chain, and open shows the menu to a player. A click inside that inventory
 * is cancelled and handed to the handler as a new OptionClickEvent; if the handler sets willClose,
 * the clicker's inventory is closed.
 */
package cf.kilfre.Inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class perfilMenu implements Listener {
	OptionClickEventHandler handler;
	Inventory inventory;

	public perfilMenu(String name, int size, OptionClickEventHandler handler, JavaPlugin plugin) {
		this.handler = handler;
		inventory = Bukkit.createInventory(null, size, name);
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	public perfilMenu setOption(int slot, ItemStack icon) {
		inventory.setItem(slot, icon);
		return this;
	}

	/**
	 * Renames the given icon object itself before placing it, so the same ItemStack used anywhere
	 * else carries the new name too.
	 */
	public perfilMenu setInfo(int slot, ItemStack icon, String info) {
		ItemMeta meta = icon.getItemMeta();
		meta.setDisplayName(info);
		icon.setItemMeta(meta);
		return setOption(slot, icon);
	}

	public void open(Player player) {
		player.openInventory(inventory);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		if (inventory.equals(event.getInventory())) {
			// Cancelled before the handler runs, so the click moves no item whatever the handler
			// does.
			event.setCancelled(true);
			OptionClickEvent option = new OptionClickEvent();
			handler.onOptionClick(option);
			if (option.willClose) {
				event.getWhoClicked().closeInventory();
			}
		}
	}

	public interface OptionClickEventHandler {
		void onOptionClick(OptionClickEvent event);
	}

	public static class OptionClickEvent {
		boolean willClose;

		public void setWillClose(boolean willClose) {
			this.willClose = willClose;
		}
	}
}
