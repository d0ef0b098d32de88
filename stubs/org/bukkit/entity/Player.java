// Bukkit stand-in: an op has every permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}
	@Override
	public String getName() {
		return name;
	}
	public boolean hasPermission(String permission) {
		// Non-ops hold no permission, even defaults.
		return op;
	}
	public void sendMessage(String message) {
		System.out.println(name + " < " + message);
	}
}
