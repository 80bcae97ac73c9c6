// Stand-in for the Bukkit API: only the members the plug-in calls; kept out of its jar.
package org.bukkit;

public record Location(double x, double y, double z) {
}
