/*
 * Exercises the plugin through the stub server: each test builds an attacker and a target whose
 * held item and armour carry lore lines, fires an EntityDamageByEntityEvent through the server's
 * PluginManager, and checks the damage left afterwards, the lightning strikes recorded by the
 * World, or the potion effects on the target. Before every test, start loads the plugin into a
 * temporary plugins folder, which also writes its config.yml, so hit only has handlers to reach
 * after that setup.
 */
package xyz.ValriLia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValriLiaTest {

    @TempDir
    File plugins;
    Server server;
    /**
     * JUnit makes a new test instance for each test by default, so every test gets its own World
     * and its strikes list starts empty.
     */
    World world = new World();

    @BeforeEach
    void start() throws Exception {
        server = new Server();
        // The data folder becomes plugins/ValriLia, named by plugin.yml;
        // startWritesConfigAndKeepsAnEditedOne reads config.yml from there.
        server.loadPlugin(plugins);
    }

    /**
     * The first armour lore goes on the helmet and the second on the boots; a missing one leaves
     * that slot null, so player(null) is a bare player with nothing in hand.
     */
    Player player(String weapon, String... armour) {
        Player p = new Player(world, new Location(1, 2, 3));
        p.setItemInHand(item(weapon));
        p.getInventory().setHelmet(item(armour.length > 0 ? armour[0] : null));
        p.getInventory().setBoots(item(armour.length > 1 ? armour[1] : null));
        return p;
    }

    static ItemStack item(String lore) {
        if (lore == null) {
            return null;
        }
        ItemStack is = new ItemStack();
        // '|' splits one string into several lore lines, so "A|B" gives the two lines A and B.
        is.getItemMeta().setLore(List.of(lore.split("\\|")));
        return is;
    }

    double hit(Entity attacker, Entity target, double damage) {
        EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(attacker, target, damage);
        server.getPluginManager().callEvent(e);
        // This is the damage after every matching handler has run, which is the value the tests
        // compare.
        return e.getDamage();
    }

    LivingEntity zombie() {
        return new LivingEntity(world, new Location(4, 5, 6));
    }

    @Test
    void startWritesConfigAndKeepsAnEditedOne() throws Exception {
        Path config = plugins.toPath().resolve("ValriLia/config.yml");
        assertTrue(Files.readString(config).contains("lore: \"PvP Damage:\""));
        // PvpDamage.enable is turned off in the written file before the second load; the last
        // assertions show the edited file is kept and the +3 PvP bonus no longer applies, so 10
        // stays 10.
        Files.writeString(config, Files.readString(config).replace("PvpDamage:\n    enable: true", "PvpDamage:\n    enable: false"));
        server = new Server();
        JavaPlugin plugin = server.loadPlugin(plugins);
        assertSame(plugin, Core.getInstance());
        assertTrue(Files.readString(config).contains("enable: false"));
        assertEquals(10, hit(player("PvP Damage: 3"), player(null), 10));
    }

    @Test
    void lightningStrikeByChance() {
        LivingEntity target = zombie();
        hit(player("Lightning Strike: 0%"), target, 10);
        // At 0% nothing strikes; at 100% exactly one strike lands, at the target's location.
        assertEquals(List.of(), world.strikes);
        hit(player("Lightning Strike: 100%"), target, 10);
        assertEquals(List.of(target.getLocation()), world.strikes);
    }

    @Test
    void poisonTakesDurationAndAmplifierFromConfig() {
        LivingEntity target = zombie();
        hit(player("Poison: 0"), target, 10);
        assertTrue(target.getActivePotionEffects().isEmpty());
        hit(player("Poison: 100"), target, 10);
        PotionEffect effect = target.getActivePotionEffects().iterator().next();
        // The lore number acts as a chance here, as it does for lightning: 0 gives no effect and
        // 100 gives one. The expected duration of 100 and amplifier of 1 come from the config.
        assertEquals(List.of(PotionEffectType.POISON, 100, 1), List.of(effect.getType(), effect.getDuration(), effect.getAmplifier()));
    }

    @Test
    void pveDamageIsAdded() {
        // The bonus is added to the damage: 10 + 2.5 = 12.5.
        assertEquals(12.5, hit(player("PvE Damage: +2.5"), zombie(), 10));
    }

    @Test
    void pvpDamageIsAdded() {
        assertEquals(13, hit(player("PvP Damage: 3"), player(null), 10));
    }

    @Test
    void protectionKeepsItsPercentPerPieceAgainstAnyAttacker() {
        Player target = player(null, "Protection: 50%", "Protection: 50%");
        // Each piece applies its own 50%, one after the other: 10 becomes 5, then 2.5. Summing the
        // two pieces to 100% would give 0 instead.
        assertEquals(2.5, hit(zombie(), target, 10));
        assertEquals(2.5, hit(player(null), target, 10));
    }

    @Test
    void pvpDefenseOnlyAgainstPlayers() {
        Player target = player(null, "PvP Defense: 50");
        // 50 halves the hit from a player, 10 to 5, and leaves a zombie's 10 untouched.
        assertEquals(5, hit(player(null), target, 10));
        assertEquals(10, hit(zombie(), target, 10));
    }

    @Test
    void pveDefenseOnlyAgainstMobs() {
        Player target = player(null, "PvE Defense: 50");
        assertEquals(5, hit(zombie(), target, 10));
        assertEquals(10, hit(player(null), target, 10));
    }

    @Test
    void rules() {
        // Colour codes are ignored, and the weapon's bonus comes before the armour.
        assertEquals(6.5, hit(player("§cPvP §lDamage: §a3"), player(null, "§9Protection: 50"), 10));
        // A hit by a damager that isn't living is left alone.
        assertEquals(10, hit(new Entity(world, new Location(0, 0, 0)), player(null, "Protection: 50"), 10));
    }

}
