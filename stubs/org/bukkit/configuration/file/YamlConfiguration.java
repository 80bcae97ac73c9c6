// Stand-in for the Bukkit API: only the members the plug-in calls; kept out of its jar.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    private YamlConfiguration(Map<?, ?> root) {
        super(root);
    }

    /** Reads the file; one that can't be read gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            // Bad YAML throws here, but Bukkit's gives empty.
            Map<?, ?> root = new Yaml().load(reader);
            return new YamlConfiguration(root == null ? Map.of() : root);
        } catch (IOException e) {
            e.printStackTrace();
            return new YamlConfiguration(Map.of());
        }
    }

}
