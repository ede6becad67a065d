// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect {
    private final int amplifier;

    /**
     * Bukkit's also takes type and duration.
     */
    public PotionEffect(int amplifier) { this.amplifier = amplifier; }

    public int getAmplifier() { return amplifier; }
}
