/*
 * Damage listener that passes every hit between two living entities through the lore effects. When
 * the attacker is a player, the held item goes through the four weapon effects in a fixed order.
 * When the victim is a player, each worn armor piece goes through Protection and then through
 * either PvpDefense or PveDefense, depending on the attacker. All effects change the same event's
 * damage, so flat weapon bonuses are added before armor multipliers scale the total.
 */
package xyz.ValriLia.listeners;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

import xyz.ValriLia.Core;
import xyz.ValriLia.ValriLia;
import xyz.ValriLia.armor.Protection;
import xyz.ValriLia.armor.PveDefense;
import xyz.ValriLia.armor.PvpDefense;
import xyz.ValriLia.arms.LightningStrike;
import xyz.ValriLia.arms.Poison;
import xyz.ValriLia.arms.PveDamage;
import xyz.ValriLia.arms.PvpDamage;

public class EventListener implements Listener {

    public EventListener(ValriLia instance){
        // The listener registers itself in the constructor, so creating it is enough; a second
        // instance would register another handler and apply every effect twice.
        instance.getServer().getPluginManager().registerEvents(this, instance);
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e){
        // The config is fetched on every event, so whatever object the plugin's config field holds
        // at that moment is the one used.
        FileConfiguration config = Core.getInstance().config;
        // Projectiles and other non-living damagers skip every effect, which also keeps the Poison
        // cast on the target valid.
        if(e.getEntity() instanceof LivingEntity && e.getDamager() instanceof LivingEntity){
            if(e.getDamager() instanceof Player){
                Player p = (Player) e.getDamager();
                ItemStack is = p.getItemInHand();
                if(is != null) {
                    // Both PveDamage and PvpDamage run here regardless of target type, so an item
                    // carrying both lines adds both bonuses to any hit.
                    LightningStrike.execute(e, p, is, is.getItemMeta(), config);
                    Poison.execute(e, p, is, is.getItemMeta(), config);
                    PveDamage.execute(e, p, is, is.getItemMeta(), config);
                    PvpDamage.execute(e, p, is, is.getItemMeta(), config);
                }
            }

            // A player hitting a player takes both branches. Example: 10 damage, +4 from
            // PvpDamage, then Protection 90 on one piece and PvpDefense 50 on another gives 14 ×
            // 0.9 × 0.5 = 6.3.
            if(e.getEntity() instanceof Player){
                Player p = (Player) e.getEntity();
                ItemStack helmet = p.getInventory().getHelmet();
                ItemStack chestplate = p.getInventory().getChestplate();
                ItemStack legging = p.getInventory().getLeggings();
                ItemStack boot = p.getInventory().getBoots();

                // Each slot is checked for null before its meta is read, and the same null checks
                // repeat in the defense blocks below.
                if(helmet != null){
                    Protection.execute(e, p, helmet, helmet.getItemMeta(), config);
                }
                if(chestplate != null){
                    Protection.execute(e, p, chestplate, chestplate.getItemMeta(), config);
                }
                if(legging != null){
                    Protection.execute(e, p, legging, legging.getItemMeta(), config);
                }
                if(boot != null){
                    Protection.execute(e, p, boot, boot.getItemMeta(), config);
                }

                // Exactly one defense type runs per hit: a player attacker triggers PvpDefense on
                // all four pieces, and any other living attacker triggers PveDefense.
                if(e.getDamager() instanceof Player){
                    if(helmet != null){
                        PvpDefense.execute(e, p, helmet, helmet.getItemMeta(), config);
                    }
                    if(chestplate != null){
                        PvpDefense.execute(e, p, chestplate, chestplate.getItemMeta(), config);
                    }
                    if(legging != null){
                        PvpDefense.execute(e, p, legging, legging.getItemMeta(), config);
                    }
                    if(boot != null){
                        PvpDefense.execute(e, p, boot, boot.getItemMeta(), config);
                    }
                }else{
                    // This branch covers mobs and other non-player living attackers; it runs after
                    // Protection has already scaled the damage.
                    if(helmet != null){
                        PveDefense.execute(e, p, helmet, helmet.getItemMeta(), config);
                    }
                    if(chestplate != null){
                        PveDefense.execute(e, p, chestplate, chestplate.getItemMeta(), config);
                    }
                    if(legging != null){
                        PveDefense.execute(e, p, legging, legging.getItemMeta(), config);
                    }
                    if(boot != null){
                        PveDefense.execute(e, p, boot, boot.getItemMeta(), config);
                    }
                }
            }
        }

    }

}
