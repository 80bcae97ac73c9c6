// Stand-in for the Bukkit API: only the members the plug-in calls; kept out of its jar.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final ItemMeta meta = new ItemMeta();

    /**
     * Bukkit returns copies.
     */
    public ItemMeta getItemMeta() {
        return meta;
    }

}
