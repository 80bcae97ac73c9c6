/*
 * Armor effect for a player hit by another player. Each lore line containing the configured
 * PvpDefense text gives a percentage that multiplies the event's current damage.
 */
package xyz.ValriLia.armor;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import xyz.ValriLia.Utils;

public class PvpDefense {

    public static void execute(EntityDamageByEntityEvent e, Player p, ItemStack is, ItemMeta im, FileConfiguration config){
        if(!config.getBoolean("armor.PvpDefense.enable")) return;
        if(im == null || !im.hasLore()) return;
        List<String> lores = im.getLore();
        for(String l : lores){
            String lore = l.replaceAll("(§.)", "");
            if(lore.contains(config.getString("armor.PvpDefense.lore"))){
                // The number is parsed from the colour-stripped line after the configured text is
                // cut out.
                double scale = Utils.getNumber(lore.replace(config.getString("armor.PvpDefense.lore"),""));
                // With a value of 25, 8 damage becomes 2. Lines on several pieces multiply
                // together, after Protection has run on this event.
                e.setDamage(e.getDamage() * (scale/100));
            }
        }
    }

}
