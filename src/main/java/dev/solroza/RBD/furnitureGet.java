/*
 * Looks up the ItemsAdder furniture already spawned in the block that contains the given location.
 */
package dev.solroza.RBD;

import dev.lone.itemsadder.api.CustomFurniture;

import org.bukkit.Location;

public class furnitureGet {

    public static CustomFurniture fromLocation(Location location) {
        return CustomFurniture.byAlreadySpawned(location.getBlock());
    }
}
