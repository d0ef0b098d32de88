/*
 * Plugin entry point. On enable it stores itself in a static field, makes sure the data folder and
 * config.yml exist with a kick-reason default, and loads the file. It then creates the login
 * listener, which reads that key whenever it refuses a login. The lfalf reload command reads
 * config.yml again while the server runs, for the console or for players with lfalf.reload.
 */
package PeltaLix.LoggedFromAnotherLocationFix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class LoggedFromAnotherLocationFix extends JavaPlugin {
	public LFALFListener LFALFl;
	public static Plugin plugin;
	public static File config;
	@Override
	public void onEnable() {
		// This must be set before the listener is built, because its constructor registers through
		// this static field.
		plugin = this;
		
		config = new File(getDataFolder() + "/config.yml");
		FirstRun();
		LoadConfig();
		
		LFALFl = new LFALFListener();
		
		System.out.println(this.getDescription().getName() + " v" + this.getDescription().getVersion() + " Loaded");
	}
	@Override
	public void onDisable() {
		System.out.println(this.getDescription().getName() + " v" + this.getDescription().getVersion() + " Unloaded");
	}
	private void FirstRun() {
		try {
			if (!getDataFolder().exists())
				getDataFolder().mkdir();
			
			if (!config.exists()) {
				config.createNewFile();
				getConfig().addDefault("kick-reason", "Don't hack my players!!!");
			}
			else {
				if (!getConfig().contains("kick-reason"))
					getConfig().addDefault("kick-reason", "Don't hack my players!!!");
			}
			// copyDefaults makes the added default part of the config values, so the save below
			// writes kick-reason into config.yml.
			getConfig().options().copyDefaults(true);
			getConfig().save(config);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	public void SaveConfig() {
		try {
			getConfig().save(config);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public boolean LoadConfig() {
		try {
			getConfig().load(config);
			return true;
		} catch(InvalidConfigurationException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// This is reached when loading fails, and the caller then skips the reloaded message.
		return false;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player player = null;
		// Senders that are not players, such as the console, leave player null and may reload
		// without a permission check.
		if (sender instanceof Player && !sender.getName().equals("CONSOLE")) {
			player = (Player)sender;
		}
		if (label.equals("lfalf") && args.length == 1 && args[0].equals("reload")) {
			if (player != null && player.hasPermission("lfalf.reload")) {
				if (this.LoadConfig())
					player.sendMessage("[" + this.toString() + "] Config Reloaded!");
				return true;
			} else if (player == null) {
				if (this.LoadConfig())
					System.out.println("[" + this.toString() + "] Config Reloaded!");
				return true;
			} else if (player != null && !player.hasPermission("lfalf.reload")) {
				player.sendMessage("You don't have the permission to use this command!!!");
				return true;
			}
		}
		// Returning false for any other label or arguments lets Bukkit show the command's usage
		// message.
		return false;
	}
}
