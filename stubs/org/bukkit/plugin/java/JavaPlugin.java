// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;

public abstract class JavaPlugin {

    private final File configFile = new File("plugins/" + resource("plugin.yml").getString("name"), "config.yml");
    private YamlConfiguration config;

    public static YamlConfiguration resource( String file ) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + file)));
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand( CommandSender sender, Command cmd, String label, String[] args );

    /**
     * Returns a plain logger named after the class, unlike Bukkit's plugin logger, which prefixes
     * messages with the plugin name.
     */
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public YamlConfiguration getConfig() {
        if ( config == null ) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
        config.setDefaults(resource("config.yml"));
    }

    public void saveDefaultConfig() {
        try {
            if ( !configFile.exists() ) {
                configFile.getParentFile().mkdirs();
                Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), configFile.toPath());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
