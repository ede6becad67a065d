// Stand-in for ItemsAdder's CustomFurniture.
package dev.lone.itemsadder.api;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.block.Block;

public class CustomFurniture {
    private static final Map<Block, CustomFurniture> SPAWNED = new HashMap<>();
    private final String namespacedID;
    private final Map<String, Object> config;

    public CustomFurniture(String namespacedID, Map<String, Object> config, Block block) {
        this.namespacedID = namespacedID;
        this.config = config;
        block.setType(Material.BARRIER);
        SPAWNED.put(block, this);
    }

    public static CustomFurniture byAlreadySpawned(Block block) { return SPAWNED.get(block); }

    public String getNamespacedID() { return namespacedID; }

    public String getId() { return namespacedID.substring(namespacedID.indexOf(':') + 1); }

    public Map<String, Object> getConfig() { return config; }
}
