// Stand-in for the Bukkit API: only the members the plug-in calls; kept out of its jar.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

    private final World world;
    private final Location location;

    public Entity(World world, Location location) {
        this.world = world;
        this.location = location;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }

}
