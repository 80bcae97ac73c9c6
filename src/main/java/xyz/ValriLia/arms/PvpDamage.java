/*
 * Weapon effect that adds a flat damage bonus from the held item's lore. The listener runs it on
 * every player hit, whatever the target type, right after PveDamage.
 */
package xyz.ValriLia.arms;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import xyz.ValriLia.Utils;

public class PvpDamage {

    public static void execute(EntityDamageByEntityEvent e, Player p, ItemStack is, ItemMeta im, FileConfiguration config){
        if(!config.getBoolean("arms.PvpDamage.enable")) return;
        if(im == null || !im.hasLore()) return;
        List<String> lores = im.getLore();
        for(String l : lores){
            String lore = l.replaceAll("(§.)", "");
            if(lore.contains(config.getString("arms.PvpDamage.lore"))){
                double bonus = Utils.getNumber(lore.replace(config.getString("arms.PvpDamage.lore"),""));
                // A line worth 2 turns 6 damage into 8. A target's armor multipliers then scale
                // the boosted value, not the original damage.
                e.setDamage(e.getDamage() + bonus);
            }
        }
    }

}
