// Paper API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final PluginCommand command = new PluginCommand();
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public void enable(Server server, File pluginsFolder) {
        this.server = server;
        configFile = new File(pluginsFolder, getClass().getSimpleName() + "/config.yml");
        onEnable();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    /**
     * Ignores the name and returns one shared command, unlike Bukkit.
     */
    public PluginCommand getCommand(String name) {
        return command;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveDefaultConfig() {
        reloadConfig();
    }

    /**
     * Also copies the bundled config.yml when the file is missing, which Bukkit's reloadConfig
     * does not do.
     */
    public void reloadConfig() {
        try {
            configFile.getParentFile().mkdirs();
            if (!configFile.exists()) {
                try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                    Files.copy(in, configFile.toPath());
                }
            }
            try (Reader reader = Files.newBufferedReader(configFile.toPath())) {
                config = Objects.requireNonNullElse(new Yaml().loadAs(reader, FileConfiguration.class), new FileConfiguration());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
