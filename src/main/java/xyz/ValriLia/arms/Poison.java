/*
 * Weapon effect that rolls a percentage chance, once per matching lore line on the held item, to
 * poison the damaged entity. The effect's duration and amplifier come from config.
 */
package xyz.ValriLia.arms;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import xyz.ValriLia.Utils;

public class Poison {

    public static void execute(EntityDamageByEntityEvent e, Player p, ItemStack is, ItemMeta im, FileConfiguration config){
        if(!config.getBoolean("arms.Poison.enable")) return;
        if(im == null || !im.hasLore()) return;
        List<String> lores = im.getLore();
        for(String l : lores){
            String lore = l.replaceAll("(§.)", "");
            if(lore.contains(config.getString("arms.Poison.lore"))){
                double chance = Utils.getNumber(lore.replace(config.getString("arms.Poison.lore"),""));
                // A value of 30 gives about a 30% chance per hit. The cast below holds because the
                // listener only runs effects on living targets. Duration is in ticks and amplifier
                // 0 means level I; both read as 0 when the config key is missing, and the final
                // true marks the effect as ambient.
                if(Math.random() < chance/100){
                    ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.POISON, config.getInt("arms.Poison.effect_settings.duration"), config.getInt("arms.Poison.effect_settings.amplifier"), true));
                }
            }
        }
    }

}
