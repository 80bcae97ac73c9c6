// Stand-in for the Bukkit API: only the members the plug-in calls; kept out of its jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;

public class JavaPlugin {

    private Server server;
    private File dataFolder;

    /** Called by the server's part before onEnable. */
    public final void init(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Server getServer() {
        return server;
    }

    /** Copies a resource of the plug-in into its data folder, over an existing file only when replace is true. */
    public void saveResource(String name, boolean replace) {
        File out = new File(dataFolder, name);
        // Bukkit warns here.
        if (out.exists() && !replace) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalArgumentException("The plug-in holds no resource " + name);
            }
            // Bukkit creates missing folders first, but this doesn't.
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
