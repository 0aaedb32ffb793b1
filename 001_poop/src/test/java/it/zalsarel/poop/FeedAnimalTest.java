/*
 * Feeds animals on the test server and checks what is taken from the hand, what is dropped and who
 * hears it. min and max are both 3 in the config, so every drop holds exactly 3 items. Older and
 * newer servers are covered by starting as v1_12_R1 or v1_14_R1.
 */
package it.zalsarel.poop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Panda;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FeedAnimalTest extends ServerTest {

    @BeforeEach
    void config() throws Exception {
        write("config.yml", "poop:\n  min: 3\n  max: 3\n");
    }

    @Test
    void aFedCowDropsPoopAndEveryoneHearsTheBurp() throws Exception {
        start();
        // A second online player far from the cow shows that the burp is played to everyone, not
        // only to the feeder.
        Player other = new Player(new Location(world, 9, 64, 9));
        server.getOnlinePlayers().add(other);
        hold(Material.WHEAT, 5, "");

        feed(new Cow(new Location(world, 2, 64, 0)));

        assertEquals(4, player.getInventory().getItemInMainHand().getAmount());
        List<ItemStack> dropped = dropped();
        assertEquals(1, dropped.size());
        assertEquals(Material.COCOA_BEANS, dropped.get(0).getType());
        assertEquals(3, dropped.get(0).getAmount());
        assertEquals("Poop", dropped.get(0).getItemMeta().getDisplayName());
        assertEquals(Collections.singletonList(Sound.ENTITY_PLAYER_BURP), player.getSounds());
        assertEquals(Collections.singletonList(Sound.ENTITY_PLAYER_BURP), other.getSounds());
    }

    @Test
    void aCowThatWaitsToPoopOrIsOfferedACarrotTakesNothing() throws Exception {
        start();
        Cow cow = new Cow(new Location(world, 2, 64, 0));
        hold(Material.WHEAT, 5, "");
        // This first interaction already feeds the cow and takes one wheat. feed's own interaction
        // then finds the cow still waiting, so the stack goes from 5 to 4 rather than 3, and only
        // one drop follows.
        server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, cow));
        feed(cow);
        assertEquals(4, player.getInventory().getItemInMainHand().getAmount());
        assertEquals(1, dropped().size());

        // A cow does not take carrots, so the hand stays at 5 and no second drop appears.
        hold(Material.CARROT, 5, "");
        feed(cow);
        assertEquals(5, player.getInventory().getItemInMainHand().getAmount());
        assertEquals(1, dropped().size());
    }

    @Test
    void aLegacyChickenDropsLegacyCocoaBeans() throws Exception {
        start("v1_12_R1");
        hold(Material.SEEDS, 1, "");

        feed(new Chicken(new Location(world, 2, 64, 0)));

        // A single seed goes down to 0, so the hand is emptied to AIR. On v1_12_R1 the drop is
        // then INK_SACK with durability 3 instead of COCOA_BEANS.
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
        assertEquals(Material.INK_SACK, dropped().get(0).getType());
        assertEquals(3, dropped().get(0).getDurability());
    }

    @Test
    void aPandaEatsBamboo() throws Exception {
        start("v1_14_R1");
        hold(Material.BAMBOO, 2, "");

        feed(new Panda(new Location(world, 2, 64, 0)));

        // Bamboo going from 2 down to 1 shows the panda took one, and the drop still carries the
        // English name Poop.
        assertEquals(1, player.getInventory().getItemInMainHand().getAmount());
        assertEquals("Poop", dropped().get(0).getItemMeta().getDisplayName());
    }
}
