/*
 * Plugin entry point. On enable it publishes itself in a static field, loads config.yml from the
 * data folder into a public field, and then registers the damage listener, which reads both of
 * them through Core on every hit.
 */
package xyz.ValriLia;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.ValriLia.listeners.EventListener;

public final class ValriLia extends JavaPlugin {

    public static ValriLia instance;
    public FileConfiguration config;

    @Override
    public void onEnable() {
        // Plugin startup logic
        instance = this;
        // Both the instance and the config are set before the listener exists, because the
        // listener reaches them through Core on each damage event.
        LoadFiles();
        new EventListener(this);
    }

    private void LoadFiles() {
        try {
            if (!getDataFolder().exists()) {
                getDataFolder().mkdir();
            }
            File ConfigFile = new File(getDataFolder(), "config.yml");
            if (!ConfigFile.exists()) {
                // The bundled default is copied only when no file exists, so edits to an existing
                // config are kept; if anything here throws, config stays null.
                saveResource("config.yml", true);
            }
            config = YamlConfiguration.loadConfiguration(ConfigFile);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
