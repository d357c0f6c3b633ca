/*
 * Registers a Bukkit plugin that shows another online player's equipment, hotbar, head and balance
 * in a 45-slot menu opened for the command sender. On enable it sets up the shared messages file,
 * fills missing config and message keys with defaults, then hooks a Vault economy provider. The
 * command handler either reloads both files or builds the menu. Every player-facing text goes
 * through mensagensCores, so the messages file must be set up before any command runs.
 */
package cf.kilfre;

import cf.kilfre.Inventory.perfilMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class perfil extends JavaPlugin implements Listener {
	/**
	 * Shared messages-file singleton; every read goes through its getConfig, so setup in onEnable
	 * has to run first.
	 */
	configFile mensagens = configFile.getInstance();
	public static Economy econ = null;

	String prefix = "[Perfil]";
	/**
	 * Set false when the economy hook fails; the command then leaves out the money item instead of
	 * calling the null econ.
	 */
	boolean vault_activated = true;

	public void onEnable() {
		mensagens.setup(this, "messages");

		FileConfiguration config = this.getConfig();
		config.options().copyDefaults(true);
		saveDefaultConfig();

		verificaConfig();
		// Read only after verificaConfig, which guarantees the prefix key exists.
		prefix = getConfig().getString("prefix").replace("&", "§");

		vault_activated = true;

		// On failure onEnable only logs and returns; the plugin stays enabled and just shows no
		// balance.
		if (!setupEconomy()) {
			getLogger().warning("WARNING: Plugin Vault not found!");
			getLogger().warning("Disabling perfil - Author: Exampleauthor");
			vault_activated = false;
			return;
		}

		getLogger().info("Hooked to Vault!");
		getLogger().info(prefix + " Perfil activated!");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("profile")) {
			// No arguments or "help" shows the help text. "reload" from a sender without
			// perfil.admin falls through to the player branch and is looked up as a player name.
			if (args.length >= 1 && !args[0].equalsIgnoreCase("help")) {
				if (args[0].equalsIgnoreCase("reload") && sender.hasPermission("perfil.admin")) {
					sender.sendMessage(" ");

					reloadConfig();
					prefix = getConfig().getString("prefix").replace("&", "§");
					sender.sendMessage("§8§l» §aconfig.yml");

					mensagens.reloadConfig();
					sender.sendMessage("§8§l» §amessages.yml");

					sender.sendMessage(" ");
					sender.sendMessage(prefix + " " + mensagensCores("reload"));
					sender.sendMessage(" ");

					return true;
				} else if (sender instanceof Player) {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						sender.sendMessage(prefix + " " + mensagensCores("not_online").replace("%player%", args[0]));
						return true;
					}
					PlayerInventory targetInventory = target.getInventory();
					ItemStack helm = targetInventory.getHelmet();
					ItemStack chest = targetInventory.getChestplate();
					ItemStack leggin = targetInventory.getLeggings();
					ItemStack boots = targetInventory.getBoots();
					List<ItemStack> inv = new ArrayList<ItemStack>();
					// Hotbar slots 0 to 8; empty ones become AIR so the list always holds nine
					// entries and each index maps to a fixed menu slot.
					for (int i = 0; i < 9; i++) {
						if (targetInventory.getItem(i) != null)
							inv.add(targetInventory.getItem(i));
						else
							inv.add(new ItemStack(Material.AIR));
					}

				
					perfilMenu menu = new perfilMenu(mensagensCores("gui.title").replace("%player%", target.getName()), 45,
							new perfilMenu.OptionClickEventHandler() {
								@Override
								public void onOptionClick(perfilMenu.OptionClickEvent event) {
									// A click on any option closes the menu.
									event.setWillClose(true);
								}
							}, perfil.this);
					// Armour fills slots 20 to 23 in the middle row; a missing piece leaves its
					// slot empty.
					if (helm != null)
						menu = menu.setOption(20, helm);
					if (chest != null)
						menu = menu.setOption(21, chest);
					if (leggin != null)
						menu = menu.setOption(22, leggin);
					if (boots != null)
						menu = menu.setOption(23, boots);
					int count = 0;
					for (ItemStack item : inv) {
						// Offsets the hotbar into the bottom row: hotbar slot 0 goes to 36, slot 8
						// to 44, the last slot of the 45-slot menu.
						menu = menu.setOption(36 + count, item);
						count++;
					}

					ItemStack moneyItem = new ItemStack(Material.CHEST, 1);
					if (vault_activated) {
						ItemMeta im_chest = moneyItem.getItemMeta();
						im_chest.setDisplayName(mensagensCores("gui.money"));
						// The balance, formatted by the economy provider, is the only lore line.
						im_chest.setLore(Arrays.asList(econ.format(econ.getBalance(target))));
						moneyItem.setItemMeta(im_chest);
					}
					ItemStack cabeca = new ItemStack(Material.SKULL_ITEM, 1);
					SkullMeta meta = (SkullMeta) cabeca.getItemMeta();

					meta.setDisplayName(mensagensCores("gui.player"));
					meta.setLore(Arrays.asList("§b" + target.getDisplayName()));
					// Sets the skull's owner by name, so the head shows the target's skin.
					meta.setOwner(target.getName());
					cabeca.setItemMeta(meta);
					if (vault_activated)
						menu = menu.setOption(8, moneyItem);
					menu = menu.setOption(0, cabeca);
					// Slot 4 holds a bedrock item labelled with the gui.close text.
					menu = menu.setInfo(4, new ItemStack(Material.BEDROCK), mensagensCores("gui.close"));
					menu.open((Player) sender);

					return true;
				} else {
					sender.sendMessage("Only players can use this command!");
					return true;
				}
			} else {
				showHelp(sender);
			}

			return true;
		}
		return false;
	}

	private void showHelp(CommandSender player) {
		player.sendMessage(" ");
		player.sendMessage("§a-------------- §2Profile Help §a--------------");
		player.sendMessage(" ");

		if (player.hasPermission("perfil.admin")) {
			player.sendMessage("§8§l» §a/perfil reload");
		}
		player.sendMessage("§8§l» §a/perfil <name>");

		player.sendMessage(" ");
	}

	private String mensagensCores(String path) {
		// Turns & colour codes into Minecraft's § codes, e.g. "&aConfig reloaded." becomes
		// "§aConfig reloaded.".
		return mensagens.getConfig().getString(path).replace('&', '§');
	}

	private void verificaConfig() {
		// Writes the default only when the key is absent, so a prefix the admin edited is kept;
		// the file is saved either way.
		if (!(getConfig().contains("prefix"))) {
			getConfig().set("prefix", "&9[&3Perfil&9]");
		}
		saveConfig();
		verificaConfigMensagens();
	}

	private void verificaConfigMensagens() {
		// Each key is filled only if missing, so edited texts survive and any key removed from
		// messages.yml is restored on the next enable.
		if (!(mensagens.getConfig().contains("missing_name"))) {
			mensagens.getConfig().set("missing_name", "&aYou must specify the player!");
	   	}
		if (!(mensagens.getConfig().contains("reload"))) {
			mensagens.getConfig().set("reload", "&aConfig reloaded.");
	   	}
		if (!(mensagens.getConfig().contains("not_online"))) {
			mensagens.getConfig().set("not_online", "%player% &ais not online!");
	   	}
		if (!(mensagens.getConfig().contains("gui.title"))) {
			mensagens.getConfig().set("gui.title", "Profile - %player%");
	   	}
		if (!(mensagens.getConfig().contains("gui.player"))) {
			mensagens.getConfig().set("gui.player", "&a&lPlayer:");
	   	}
		if (!(mensagens.getConfig().contains("gui.money"))) {
			mensagens.getConfig().set("gui.money", "&4&lMoney:");
	   	}
		if (!(mensagens.getConfig().contains("gui.close"))) {
			mensagens.getConfig().set("gui.close", "&f&lClose");
	   	}
		mensagens.saveConfig();
	}

	private boolean setupEconomy() {
        // Fails when the Vault plugin is absent or no Economy service is registered; on success
        // the provider is stored in the static econ.
        if (getServer().getPluginManager().getPlugin("Vault") == null)
            return false;

        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null)
            return false;

        econ = rsp.getProvider();
        return econ != null;
    }
}
