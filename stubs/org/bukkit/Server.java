// Stand-in for the Bukkit API: only the members the plug-in calls; kept out of its jar.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, though Bukkit's Server is an interface.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * The server's part: creates the class that plugin.yml names as main, hands it this server and
     * the data folder {@code <pluginsFolder>/<name>/}, and enables it.
     */
    public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        pluginsFolder.mkdirs();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

}
