// Stand-in for the Bukkit API: only the members the plug-in calls; kept out of its jar.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {

    private final PlayerInventory inventory = new PlayerInventory();
    private ItemStack itemInHand;

    public Player(World world, Location location) {
        super(world, location);
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack itemInHand) {
        this.itemInHand = itemInHand;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

}
