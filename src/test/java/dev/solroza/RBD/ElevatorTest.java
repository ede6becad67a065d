/*
 * Tests the elevator listener. stack builds furniture at chosen heights in a fresh x column and
 * stands a player one block above the lowest piece, jump and sneak send it events directly, and
 * each test checks the height of the player's feet. The static block enables the plugin before
 * LISTENER reads the registered listener.
 */
package dev.solroza.RBD;

import static org.junit.Assert.assertEquals;

import dev.lone.itemsadder.api.CustomFurniture;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.Test;

public class ElevatorTest {

    static {
        new pc().onEnable();
    }

    private static final listenerProtocol LISTENER = (listenerProtocol) Bukkit.getPluginManager().listeners.get(0);
    /**
     * Each stack call takes the next x column, so no call reuses blocks, which the stub world
     * keeps across tests.
     */
    private static int column;

    /**
     * Needs at least one height. For example, heights 0, 3 and 6 place furniture at those heights
     * with config items.elevator.elevator set to blocks, and put the player's feet at y=1, centred
     * on the block.
     */
    static Player stack(String id, int blocks, int... heights) {
        int x = column++;
        for (int y : heights) {
            new CustomFurniture("rbd:" + id, Map.of("items." + id + ".elevator", blocks), new Location(x, y, 0).getBlock());
        }
        Player player = new Player();
        player.location = new Location(x + 0.5, heights[0] + 1, 0.5);
        return player;
    }

    /**
     * Mimics a takeoff with one move event on the ground, then one in the air with the given
     * upward velocity.
     */
    static void jump(Player player, double velocity) {
        player.onGround = true;
        LISTENER.onMove(new PlayerMoveEvent(player));
        player.onGround = false;
        player.velocity = new Vector(0, velocity, 0);
        LISTENER.onMove(new PlayerMoveEvent(player));
    }

    static void sneak(Player player) {
        LISTENER.onSneak(new PlayerToggleSneakEvent(player, true));
    }

    public static void main(String[] args) {
        Player player = stack("elevator", 5, 0, 3, 6);
        jump(player, 0.42f);
        System.out.println("feet at y=" + player.location.getY());
        jump(player, 0.42f);
        System.out.println("feet at y=" + player.location.getY());
        sneak(player);
        System.out.println("feet at y=" + player.location.getY());
    }

    @Test
    public void jumpRisesToNextElevatorAbove() {
        Player player = stack("elevator", 5, 0, 3, 6);
        jump(player, 0.42f);
        assertEquals(4, player.location.getY(), 0);
        player.effects.put(PotionEffectType.JUMP, new PotionEffect(1));
        // With jump boost at amplifier 1, the velocity gains twice 0.1f, and the player should
        // rise from y=4 to y=7.
        jump(player, 0.42f + 2 * (double) 0.1f);
        assertEquals(7, player.location.getY(), 0);
    }

    @Test
    public void sneakSinksToNextElevatorBelow() {
        Player player = stack("elevator", 5, 0, 3, 6);
        // The feet go from y=1 to y=7, above the top piece; each sneak should drop them to 4, then
        // to 1.
        player.location.add(0, 6, 0);
        sneak(player);
        assertEquals(4, player.location.getY(), 0);
        sneak(player);
        assertEquals(1, player.location.getY(), 0);
    }

    @Test
    public void playerStaysWithoutElevatorIdJumpOrLanding() {
        // A non-elevator id, a slow jump, and blocks set to 1 with the next piece three up should
        // each leave the feet at y=1.
        Player chair = stack("chair", 5, 0, 3);
        jump(chair, 0.42f);
        Player slow = stack("elevator", 5, 0, 3);
        jump(slow, 0.3);
        Player far = stack("elevator", 1, 0, 3);
        jump(far, 0.42f);
        assertEquals(1, chair.location.getY(), 0);
        assertEquals(1, slow.location.getY(), 0);
        assertEquals(1, far.location.getY(), 0);
    }
}
