// Paper API stand-in.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    /**
     * Ignores the permission name and grants it only to the console, unlike Bukkit.
     */
    default boolean hasPermission(String name) {
        return getName().equals("console");
    }

    default void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }
}
