/*
 * Weapon effect for the held item. For each lore line containing the configured LightningStrike
 * text, it rolls a percentage chance and, on success, strikes lightning at the damaged entity's
 * location.
 */
package xyz.ValriLia.arms;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import xyz.ValriLia.Utils;

public class LightningStrike {

    public static void execute(EntityDamageByEntityEvent e, Player p, ItemStack is, ItemMeta im, FileConfiguration config){
        if(!config.getBoolean("arms.LightningStrike.enable")) return;
        if(im == null || !im.hasLore()) return;
        List<String> lores = im.getLore();
        for(String l : lores){
            String lore = l.replaceAll("(§.)", "");
            if(lore.contains(config.getString("arms.LightningStrike.lore"))){
                // The chance is parsed from the colour-stripped line with the configured text
                // removed.
                double chance = Utils.getNumber(lore.replace(config.getString("arms.LightningStrike.lore"),""));
                // Math.random() is in [0,1), so 25 succeeds about a quarter of the time, 100 or
                // more always strikes, and 0 or less never does. Each matching line rolls on its
                // own.
                if(Math.random() < chance/100){
                    e.getEntity().getWorld().strikeLightning(e.getEntity().getLocation());
                }
            }
        }
    }

}
