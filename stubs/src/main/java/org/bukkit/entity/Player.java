// Stand-in for Bukkit's Player, set by the host.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player {
    private final UUID uniqueId = UUID.randomUUID();
    public Location location;
    public Vector velocity = new Vector(0, 0, 0);
    public boolean onGround;
    public final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();

    public UUID getUniqueId() { return uniqueId; }

    public Location getLocation() { return location.clone(); }

    /**
     * Returns nothing and always moves; Bukkit's returns whether the teleport succeeded.
     */
    public void teleport(Location location) { this.location = location.clone(); }

    public Vector getVelocity() { return velocity; }

    public boolean isOnGround() { return onGround; }

    public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }

    public PotionEffect getPotionEffect(PotionEffectType type) { return effects.get(type); }

    /**
     * Prints rather than plays the sound.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(sound + " at y=" + location.getY());
    }
}
