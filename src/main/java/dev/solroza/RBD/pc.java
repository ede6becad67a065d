/*
 * Enabling stores this instance for getPlugin, which gives null until then, and both lifecycle
 * calls are passed on to listenerProtocol.
 */
package dev.solroza.RBD;

import org.bukkit.plugin.java.JavaPlugin;

public class pc extends JavaPlugin {

    private static pc plugin;

    public static pc getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        plugin = this;
        listenerProtocol.onEnable();
    }

    @Override
    public void onDisable() {
        listenerProtocol.onDisable();
    }
}
