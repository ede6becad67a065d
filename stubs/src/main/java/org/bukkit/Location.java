// Stand-in for Bukkit's Location, in one world.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;

public class Location {
    private static final Map<List<Integer>, Block> BLOCKS = new HashMap<>();
    private double x, y, z;

    /**
     * Bukkit's constructor also takes a World; here every location shares one world.
     */
    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getY() { return y; }

    public Block getBlock() {
        List<Integer> key = List.of((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        return BLOCKS.computeIfAbsent(key, k -> new Block(new Location(k.get(0), k.get(1), k.get(2))));
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Location subtract(double x, double y, double z) { return add(-x, -y, -z); }

    public Location clone() { return new Location(x, y, z); }
}
