/*
 * Keeps one shared YAML configuration. setup points it at the name plus .yml in the plugin's data
 * folder and loads it, reloadConfig rereads that file, and saveConfig writes it back, printing the
 * stack trace on failure. setup must come first, since file and config start null.
 */
package cf.kilfre;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class configFile {
	static configFile instance = new configFile();
	File file;
	FileConfiguration config;

	public static configFile getInstance() {
		return instance;
	}

	public void setup(JavaPlugin plugin, String name) {
		file = new File(plugin.getDataFolder(), name + ".yml");
		reloadConfig();
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
	}
}
