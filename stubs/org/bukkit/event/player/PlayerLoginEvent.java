// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {
	public enum Result {
		/**
		 * Bukkit also has KICK_FULL, KICK_BANNED, KICK_WHITELIST.
		 */
		ALLOWED, KICK_OTHER
	}
	private final Player player;
	public Result result = Result.ALLOWED;
	public String message = "";
	public PlayerLoginEvent(Player player) {
		this.player = player;
	}
	public Player getPlayer() {
		return player;
	}
	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}
}
