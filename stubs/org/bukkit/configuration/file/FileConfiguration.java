// Bukkit stand-in: defaults are kept with the values.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration extends HashMap<String, Object> {
	public void addDefault(String path, Object value) {
		putIfAbsent(path, value);
	}
	/**
	 * Dotted paths are not split into sections as in Bukkit.
	 */
	public boolean contains(String path) {
		return containsKey(path);
	}
	public FileConfiguration options() {
		return this;
	}
	/**
	 * Empty here; Bukkit copies defaults into values when true.
	 */
	public void copyDefaults(boolean copy) {
	}
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dumpAsMap(this).getBytes("UTF-8"));
	}
	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			Map<String, Object> values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			clear();
			if (values != null)
				putAll(values);
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}
}
