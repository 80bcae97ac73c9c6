// Stand-in for a Bukkit server: the one example. It enables the plug-in from ./plugins, fires one
// hit through the PluginManager and prints what came of it.
package server;

import java.io.File;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Start {

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("Arguments: ATTACKER TARGET DAMAGE [WEAPON] [HELMET] [CHESTPLATE] [LEGGINGS] [BOOTS]");
            System.exit(2);
        }
        Server server = new Server();
        server.loadPlugin(new File("plugins"));
        World world = new World();
        Entity attacker = entity(args[0], world, new Location(0, 64, 0));
        Entity target = entity(args[1], world, new Location(2, 64, 0));
        if (attacker instanceof Player player) {
            player.setItemInHand(item(args, 3));
        }
        if (target instanceof Player player) {
            PlayerInventory armour = player.getInventory();
            armour.setHelmet(item(args, 4));
            armour.setChestplate(item(args, 5));
            armour.setLeggings(item(args, 6));
            armour.setBoots(item(args, 7));
        }
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(attacker, target, Double.parseDouble(args[2]));
        System.out.println("damage before: " + hit.getDamage());
        // Unlike a Bukkit server, nothing afterwards takes the final damage off the target's
        // health; it is only printed.
        server.getPluginManager().callEvent(hit);
        System.out.println("damage after: " + hit.getDamage());
        for (Location strike : world.strikes) {
            System.out.println("lightning at " + strike);
        }
        if (target instanceof LivingEntity living) {
            for (PotionEffect effect : living.getActivePotionEffects()) {
                System.out.println("effect " + effect.getType() + ", duration " + effect.getDuration()
                        + " ticks, amplifier " + effect.getAmplifier());
            }
        }
    }

    static Entity entity(String kind, World world, Location location) {
        return switch (kind) {
            case "player" -> new Player(world, location);
            // A zombie is a plain LivingEntity here, not a distinct zombie type as in Bukkit.
            case "zombie" -> new LivingEntity(world, location);
            case "arrow" -> new Entity(world, location);
            default -> throw new IllegalArgumentException("Not player, zombie or arrow: " + kind);
        };
    }

    /** An item whose lore is the argument's lines joined by '|'; none for a missing argument or '-'. */
    static ItemStack item(String[] args, int index) {
        if (args.length <= index || args[index].equals("-")) {
            return null;
        }
        ItemStack item = new ItemStack();
        item.getItemMeta().setLore(List.of(args[index].split("\\|")));
        return item;
    }

}
