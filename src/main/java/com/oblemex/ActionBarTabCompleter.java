/*
 * Offers tab completions for the command's first argument only, matching the typed text against
 * the fixed subcommands about and reload.
 */
package com.oblemex;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.jetbrains.annotations.NotNull;

public class ActionBarTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command,
            @NotNull String label, @NotNull String[] args) {
        // Any other argument count gives an empty list, so "a b" completes to [].
        if (args.length != 1) return List.of();
        // Lowercasing makes matching case-insensitive: "RE" becomes "re" and yields [reload].
        String typed = args[0].toLowerCase();
        return List.of("about", "reload").stream().filter(option -> option.startsWith(typed)).toList();
    }
}
