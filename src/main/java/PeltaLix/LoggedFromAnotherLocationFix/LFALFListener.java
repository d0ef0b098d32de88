/*
 * Refuses a login when a player with the same name, ignoring case, is already online, so the
 * connected player stays on. The constructor registers the listener through the plugin's static
 * instance, so that field must be set first.
 */
package PeltaLix.LoggedFromAnotherLocationFix;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LFALFListener implements Listener {
	public LFALFListener() {
		Bukkit.getServer().getPluginManager().registerEvents(this, LoggedFromAnotherLocationFix.plugin);
	}
	// Refuse a login when a player with the same name (ignoring case) is already online
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerLogin(PlayerLoginEvent event) {
		for (int i = 0; i < Bukkit.getOnlinePlayers().length; i++) {
			// Lowercasing both names makes "Steve" match "steve". The kick message is read from
			// the kick-reason config key on each match.
			if (Bukkit.getOnlinePlayers()[i].getName().toLowerCase().equals(event.getPlayer().getName().toLowerCase()))
				event.disallow(PlayerLoginEvent.Result.KICK_OTHER, LoggedFromAnotherLocationFix.plugin.getConfig().getString("kick-reason"));
		}
	}
}
