// Stand-in for Bukkit's FileConfiguration, on the yamlconfiguration library.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
	YamlConfiguration yaml = new YamlConfiguration();

	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration config = new FileConfiguration();
		if (file.exists()) {
			config.yaml = YamlConfiguration.loadConfiguration(file);
		}
		return config;
	}

	/**
	 * options() returns this config itself, unlike Bukkit, whose options() returns a separate
	 * FileConfigurationOptions object.
	 */
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { yaml.getOptions().setCopyDefaults(value); }
	public boolean contains(String path) { return yaml.contains(path); }
	public String getString(String path) { return yaml.getString(path); }
	public void set(String path, Object value) { yaml.set(path, value); }

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
