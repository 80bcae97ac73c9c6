// Stand-in for the Bukkit API: only the members the plug-in calls; kept out of its jar.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {

    private final List<PotionEffect> effects = new ArrayList<>();

    public LivingEntity(World world, Location location) {
        super(world, location);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.removeIf(old -> old.getType() == effect.getType());
        return effects.add(effect);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects;
    }

}
