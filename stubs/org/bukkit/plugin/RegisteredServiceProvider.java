// Stand-in for Bukkit's service registration.
package org.bukkit.plugin;

public interface RegisteredServiceProvider<T> {
	T getProvider();
}
