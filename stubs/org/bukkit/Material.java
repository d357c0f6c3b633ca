// Stand-in for Bukkit's item types.
package org.bukkit;

public enum Material { AIR, BEDROCK, CHEST, SKULL_ITEM, DIAMOND_HELMET, DIAMOND_SWORD, BREAD }
