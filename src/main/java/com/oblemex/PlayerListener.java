/*
 * Keeps one repeating scheduler task per player that sends the configured text to their action
 * bar. Joining starts the task, and quitting cancels it and removes it from the map. Both event
 * handlers share the task map.
 */
package com.oblemex;

import java.util.HashMap;
import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitTask;

public class PlayerListener implements Listener {

    private final ActionBar plugin;

    // Mapa para rastrear las tareas de actualización por jugador
    private final Map<Player, BukkitTask> playerTasks = new HashMap<>();

    public PlayerListener(ActionBar plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        startActionBarTask(event.getPlayer());
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        // Removing the entry drops the map's reference to the Player, and the cancelled task stops
        // sending; a later join then passes the duplicate check and starts a new task.
        var task = playerTasks.remove(event.getPlayer());
        if (task != null) {
            task.cancel();
        }
    }

    private void startActionBarTask(Player player) {
        // Evitar duplicados si el jugador ya tiene una tarea activa
        if (playerTasks.containsKey(player)) return;

        // Actualiza el ActionBar cada 10 ticks (0.5 seg).
        var task = plugin.getServer().getScheduler().runTaskTimer(plugin, () -> {
            if (player.isOnline()) {
                // The text is fetched on each run rather than once when the task starts.
                String text = plugin.getConfigManager().getActionBarText();
                // Uso la API de Adventure de Paper
                Component component = LegacyComponentSerializer.legacySection().deserialize(text);
                player.sendActionBar(component);
            }
        }, 0L, 10L);

        playerTasks.put(player, task);
    }
}
