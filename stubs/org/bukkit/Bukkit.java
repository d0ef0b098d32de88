// Bukkit and server stand-in: its console runs the plugin.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.Plugin;

public class Bukkit {
	private static final List<Player> online = new ArrayList<>();
	private static final List<Listener> listeners = new ArrayList<>();
	public static Bukkit getServer() {
		return new Bukkit();
	}
	public Bukkit getPluginManager() {
		return this;
	}
	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}
	public static Player[] getOnlinePlayers() {
		return online.toArray(new Player[0]);
	}
	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		Plugin plugin = Plugin.load();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if (words[0].equals("login")) {
				Player player = new Player(words[1], words.length > 2 && words[2].equals("op"));
				PlayerLoginEvent event = new PlayerLoginEvent(player);
				// Every @EventHandler method gets the login event whatever its parameter type or
				// priority, unlike Bukkit, which dispatches by event class in priority order.
				for (Listener listener : listeners)
					for (Method method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class))
							method.invoke(listener, event);
				if (event.result == PlayerLoginEvent.Result.ALLOWED)
					online.add(player);
				System.out.println((words[1] + " " + event.result + " " + event.message).trim());
			} else if (words.length > 1) {
				CommandSender sender = () -> "CONSOLE";
				for (Player player : online)
					if (player.getName().equals(words[0]))
						sender = player;
				if (!plugin.onCommand(sender, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length)))
					System.out.println("Usage: /" + words[1]);
			}
		}
		plugin.onDisable();
	}
}
