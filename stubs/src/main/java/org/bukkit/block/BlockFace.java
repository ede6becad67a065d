// Stand-in for Bukkit's BlockFace.
package org.bukkit.block;

public enum BlockFace {
    DOWN(-1);

    final int stepY;

    BlockFace(int stepY) { this.stepY = stepY; }
}
