// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound { UI_TOAST_IN, ITEM_CHORUS_FRUIT_TELEPORT }
