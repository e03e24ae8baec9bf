// Paper API stand-in.
package org.bukkit.entity;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    /**
     * Always true, even after quitting, unlike Bukkit.
     */
    default boolean isOnline() {
        return true;
    }

    default void sendActionBar(Component message) {
        sendMessage("(action bar) " + LegacyComponentSerializer.legacySection().serialize(message));
    }
}
