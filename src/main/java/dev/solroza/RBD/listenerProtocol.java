/*
 * Turns ItemsAdder furniture into elevators when its namespaced ID contains "elevator" and its
 * config has an elevator entry: jumping on one moves the player up, and sneaking on one moves them
 * down. onMove keeps per-player ground state and detects a jump from it. onJump and onSneak read
 * the furniture under the player and pass its elevator value to elevate as the scan distance.
 * onEnable must be called to register the single listener instance that owns this state.
 */
package dev.solroza.RBD;

import com.google.common.collect.Sets;

import dev.lone.itemsadder.api.CustomFurniture;

import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.potion.PotionEffectType;

public class listenerProtocol implements Listener {

    public static void onEnable() {
        Bukkit.getPluginManager().registerEvents(new listenerProtocol(), pc.getPlugin());
    }

    public static void onDisable() {

    }
        
    

    /**
     * UUIDs of players that were on the ground at their last move event; each is removed once that
     * player leaves the ground.
     */
    private Set<UUID> prevPlayersOnGround = Sets.newHashSet();
    /**
     * Location of the block under each grounded player's feet, kept so onJump can check the block
     * they jumped from after they are already airborne.
     */
    private HashMap<UUID,Location> prevBlockOnGround = new HashMap<>();

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        if (player.getVelocity().getY() > 0) {
            // Vertical velocity of a regular jump, raised by the jump boost effect
            double jumpVelocity = 0.42f;
            if (player.hasPotionEffect(PotionEffectType.JUMP)) {
                // Amplifier 0 adds 0.1 and amplifier 1 adds 0.2, so Jump Boost II expects 0.62.
                jumpVelocity += (player.getPotionEffect(PotionEffectType.JUMP).getAmplifier() + 1) * 0.1F;
            }
            // This if governs the nested check below, so upward motion while inside a ladder block
            // never counts as a jump.
            if(player.getLocation().getBlock().getType()!= Material.LADDER)
                
                if (prevPlayersOnGround.contains(player.getUniqueId()) && !player.isOnGround()) {
                    // Exact equality means only a velocity matching the computed jump value
                    // triggers onJump; any other upward velocity is ignored.
                    if (Double.compare(player.getVelocity().getY(), jumpVelocity) == 0) {
                        onJump(player);
                    }
                }
        }

        // Ground state is updated after the jump check because that check needs the state from the
        // previous move, when the player was still standing.
        if (player.isOnGround()) {
            prevPlayersOnGround.add(player.getUniqueId());
            prevBlockOnGround.put(player.getUniqueId(), player.getLocation().getBlock().getRelative(BlockFace.DOWN).getLocation());
        } else {
            prevPlayersOnGround.remove(player.getUniqueId());
            prevBlockOnGround.remove(player.getUniqueId());
        }

    }

    public void onJump(Player p) {
        if (prevBlockOnGround.containsKey(p.getUniqueId())) {
            // Uses the block saved while grounded, since the player's current position is already
            // above it.
            CustomFurniture cf = furnitureGet.fromLocation(prevBlockOnGround.get(p.getUniqueId()));
            if (cf != null && cf.getNamespacedID().contains("elevator")
                    && cf.getConfig().get("items." + cf.getId() + ".elevator") != null) {
                // The config value is parsed as an integer and becomes the number of blocks
                // elevate scans.
                elevate(true,
                        Integer.valueOf(cf.getConfig().get("items." + cf.getId() + ".elevator").toString()), p);
            }

        }

    }

    @EventHandler
    public void onSneak(PlayerToggleSneakEvent e) {
        Player p = e.getPlayer();
        if (e.isSneaking()) {
            // Reads the furniture directly below the feet at the moment sneaking starts; releasing
            // sneak does nothing.
            CustomFurniture cf = furnitureGet.fromLocation(
                    p.getLocation().getBlock().getRelative(BlockFace.DOWN).getLocation());
            if (cf != null && cf.getNamespacedID().contains("elevator")
                    && cf.getConfig().get("items." + cf.getId() + ".elevator") != null) {
                elevate(false,
                        Integer.valueOf(cf.getConfig().get("items." + cf.getId() + ".elevator").toString()), p);
            }
        }
    }

    /**
     * This scans up to space blocks and teleports onto the first non-air block whose blocks one
     * and two above are air. If none is found, or space is 0 or less, nothing happens.
     */
    public void elevate(Boolean up, Integer space, Player p) {
        if (up) {
            // The clone keeps the player's x, z, yaw and pitch, so the teleport changes only
            // height.
            Location c = p.getLocation().clone();
            for (int i = 0; i < space; i++) {
                c.add(0, 1, 0);
                if (c.getBlock() != null && c.getBlock().getType() != Material.AIR) {
                    Location a = c.clone();
                    // a now points one above the solid block; that spot and the one above it must
                    // both be air, which leaves room for a two-block-tall player.
                    if (a.add(0, 1, 0).getBlock().getType() == Material.AIR) {
                        if (a.clone().add(0, 1, 0).getBlock().getType() == Material.AIR) {
                            p.teleport(a);
                            p.playSound(a, Sound.UI_TOAST_IN, 3.0f, 1.0f);
                            p.playSound(a, Sound.ITEM_CHORUS_FRUIT_TELEPORT, 1, 1);
                            // Returning here stops at the nearest fitting floor.
                            return;
                        }
                    }
                }
            }
        } else {
            // Starts one below the feet and subtracts again before each check, so with space 3 the
            // blocks two, three and four below the feet are tested and the block being stood on is
            // skipped.
            Location c = p.getLocation().clone().subtract(0, 1, 0);
            for (int i = 0; i < space; i++) {
                c.subtract(0, 1, 0);
                if (c.getBlock() != null && c.getBlock().getType() != Material.AIR) {
                    Location a = c.clone();
                    if (a.add(0, 1, 0).getBlock().getType() == Material.AIR) {
                        if (a.clone().add(0, 1, 0).getBlock().getType() == Material.AIR) {
                            p.teleport(a);
                            p.playSound(a, Sound.UI_TOAST_IN, 3.0f, 1.0f);
                            p.playSound(a, Sound.ITEM_CHORUS_FRUIT_TELEPORT, 1, 1);
                            return;
                        }
                    }
                }
            }
        }
    }
}
