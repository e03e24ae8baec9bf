/*
 * Plugin entry point: on enable it stores a static instance, loads configuration through
 * ConfigManager, attaches the actionbar command's executor and tab completer, and registers the
 * listener that drives the per-player action bar display.
 */
package com.oblemex;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public class ActionBar extends JavaPlugin {

    private static ActionBar instance;
    private ConfigManager configManager;

    @Override
    public void onEnable() {
        instance = this;

        // Inicializar config
        configManager = new ConfigManager(this);
        configManager.loadConfig();

        // Registrar comandos
        PluginCommand cmd = this.getCommand("actionbar");
        // getCommand returns null when the command is not declared in the plugin descriptor, so
        // command setup is skipped instead of throwing.
        if (cmd != null) {
            cmd.setExecutor(new CommandHandler(this));
            cmd.setTabCompleter(new ActionBarTabCompleter());
        }

        // Registrar listeners
        this.getServer().getPluginManager().registerEvents(new PlayerListener(this), this);

        this.getLogger().info("§a✓ ActionBar successfully enabled.");
    }

    @Override
    public void onDisable() {
        this.getLogger().info("§cActionBar disabled!");
    }

    public static ActionBar getInstance() {
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }
}
