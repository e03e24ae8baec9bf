/*
 * Handles the actionbar command. Every call first needs the actionbar.admin permission. After
 * that, no arguments or "about" prints plugin info, "reload" asks ConfigManager to reload, and any
 * other argument prints a usage hint.
 */
package com.oblemex;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

public class CommandHandler implements CommandExecutor {

    private final ActionBar plugin;

    public CommandHandler(ActionBar plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label,
            @NotNull String[] args) {
        if (!sender.hasPermission("actionbar.admin")) {
            sender.sendMessage("§c✗ You do not have permission to use this command.");
            // Returning true in every branch tells Bukkit the command was handled, so the
            // descriptor's usage message is never shown.
            return true;
        }

        // The length check comes first so args[0] is never read on an empty array; a bare
        // /actionbar falls into the about text.
        if (args.length == 0 || args[0].equalsIgnoreCase("about")) {
            sender.sendMessage("§b§lActionBar Plugin");
            sender.sendMessage("§7A simple plugin to display custom text in your ActionBar");
            sender.sendMessage("§7Reload command: §b/actionbar reload");
            sender.sendMessage("§7Author: Marlow");
            sender.sendMessage("§7License: ARR (All Rights Reserved). You are not allowed to redistribute or modify this plugin without my explicit permission. ");
            sender.sendMessage("§7Version: 1.0.0");
            return true;
        }

        if (args[0].equalsIgnoreCase("reload")) {
            plugin.getConfigManager().reload();
            sender.sendMessage("§a✓ Configuration successfully reloaded!");
            return true;
        }

        sender.sendMessage("§cUnknown argument! Use: /actionbar reload");
        return true;
    }
}
