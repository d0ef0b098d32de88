// Bukkit stand-in: the plugin, its description and its loading.
package org.bukkit.plugin;

import java.io.File;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class Plugin {
	private String name;
	private String version;
	private final FileConfiguration config = new FileConfiguration();
	public static Plugin load() throws Exception {
		Map<String, String> description = new Yaml().load(Plugin.class.getResourceAsStream("/plugin.yml"));
		Plugin plugin = (Plugin)Class.forName(description.get("main")).newInstance();
		plugin.name = description.get("name");
		plugin.version = description.get("version");
		File config = new File(plugin.getDataFolder(), "config.yml");
		// Bukkit also reads the jar's config.yml as defaults; this does not.
		if (config.exists())
			plugin.config.load(config);
		return plugin;
	}
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	/**
	 * Returns the plugin itself, not a description object.
	 */
	public Plugin getDescription() {
		return this;
	}
	public String getName() {
		return name;
	}
	public String getVersion() {
		return version;
	}
	public File getDataFolder() {
		return new File("plugins", name);
	}
	public FileConfiguration getConfig() {
		return config;
	}
	@Override
	public String toString() {
		return name + " v" + version;
	}
}
