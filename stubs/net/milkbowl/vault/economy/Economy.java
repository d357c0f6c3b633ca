// Stand-in for Vault's economy.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {
	double getBalance(Player player);
	/**
	 * Formats every amount as dollars with two decimals; in Vault each economy plugin supplies its
	 * own format.
	 */
	default String format(double amount) { return String.format("$%.2f", amount); }
}
