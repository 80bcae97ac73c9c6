// Stand-in for the Bukkit API: only the members the plug-in calls; kept out of its jar.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {

    /** Where lightning struck, in order. */
    public final List<Location> strikes = new ArrayList<>();

    /**
     * Only records location.
     */
    public void strikeLightning(Location location) {
        strikes.add(location);
    }

}
