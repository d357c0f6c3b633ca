// Stand-in for Bukkit's head meta.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	String owner;

	public void setOwner(String owner) { this.owner = owner; }
	public String toString() { return super.toString() + " " + owner; }
}
