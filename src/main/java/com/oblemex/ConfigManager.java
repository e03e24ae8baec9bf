/*
 * Reads the plugin configuration: loadConfig saves the default file and then reads it, and reload
 * rereads it; the text falls back to an empty string when actionbar-text is absent.
 */
package com.oblemex;

public class ConfigManager {

    private final ActionBar plugin;

    public ConfigManager(ActionBar plugin) {
        this.plugin = plugin;
    }

    public void loadConfig() {
        plugin.saveDefaultConfig();
        plugin.reloadConfig();
    }

    public void reload() {
        plugin.reloadConfig();
    }

    public String getActionBarText() {
        return plugin.getConfig().getString("actionbar-text", "");
    }
}
