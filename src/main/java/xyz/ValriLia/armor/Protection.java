/*
 * Armor effect that scales incoming damage by a percentage read from lore. Each lore line
 * containing the configured Protection text supplies a value, and the listener calls this once for
 * every armor piece worn by a player who is hit.
 */
package xyz.ValriLia.armor;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import xyz.ValriLia.Utils;

public class Protection {

    public static void execute(EntityDamageByEntityEvent e, Player p, ItemStack is, ItemMeta im, FileConfiguration config){
        if(!config.getBoolean("armor.Protection.enable")) return;
        if(im == null || !im.hasLore()) return;
        List<String> lores = im.getLore();
        for(String l : lores){
            // Strips two-character colour codes so that the configured text can match coloured
            // lore.
            String lore = l.replaceAll("(§.)", "");
            if(lore.contains(config.getString("armor.Protection.lore"))){
                double scale = Utils.getNumber(lore.replace(config.getString("armor.Protection.lore"),""));
                // The value is a multiplier, not a subtraction: 80 turns 10 damage into 8, and
                // every matching line, on every piece, compounds the product.
                e.setDamage(e.getDamage() * (scale/100));
            }
        }
    }

}
