// Stand-in for the Bukkit API: only the members the plug-in calls; kept out of its jar.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

    private List<String> lore;

    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    public List<String> getLore() {
        return lore;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

}
