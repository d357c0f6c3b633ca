// Stand-in for the server and Vault, and the start: runs perfil from console lines.
package org.bukkit;

import java.io.*;
import java.util.*;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements Economy {
	boolean vault;
	cf.kilfre.perfil plugin = new cf.kilfre.perfil();
	Map<String, Player> players = new TreeMap<>();
	Map<String, Double> balances = new TreeMap<>();
	List<Listener> listeners = new ArrayList<>();

	public Server(File pluginsFolder, boolean vault) {
		this.vault = vault;
		Bukkit.server = this;
		plugin.dataFolder = new File(pluginsFolder, "perfil");
		plugin.onEnable();
	}

	public Player getPlayer(String name) { return players.get(name); }
	public Server getPluginManager() { return this; }
	public Server getServicesManager() { return this; }
	public Object getPlugin(String name) { return vault && name.equals("Vault") ? this : null; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public double getBalance(Player player) { return balances.getOrDefault(player.getName(), 0.0); }

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return vault ? () -> service.cast(this) : null;
	}

	public void console(BufferedReader in) throws Exception {
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.split(" ");
			Player player = w[0].equals("console") ? null : players.computeIfAbsent(w[0], Player::new);
			String label = w[1].substring(1);
			if (w[1].startsWith("/")) {
				plugin.onCommand(player == null ? System.out::println : player, () -> label, label, Arrays.copyOfRange(w, 2, w.length));
			} else if (w[1].equals("item")) {
				player.getInventory().setItem(Integer.parseInt(w[2]), new ItemStack(Material.valueOf(w[3])));
			} else if (w[1].equals("money")) {
				balances.put(player.getName(), Double.parseDouble(w[2]));
			} else if (w[1].equals("click")) {
				InventoryClickEvent event = new InventoryClickEvent(player);
				for (Listener listener : listeners) {
					// Finds the handler by the method name onInventoryClick only; Bukkit calls the
					// methods marked @EventHandler instead.
					listener.getClass().getMethod("onInventoryClick", InventoryClickEvent.class).invoke(listener, event);
				}
				// An uncancelled click just empties the clicked slot, where Bukkit would move the
				// item onto the cursor.
				if (!event.cancelled) {
					event.getInventory().setItem(Integer.parseInt(w[2]), null);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		new Server(new File("plugins"), args.length > 0).console(new BufferedReader(new InputStreamReader(System.in)));
	}
}
