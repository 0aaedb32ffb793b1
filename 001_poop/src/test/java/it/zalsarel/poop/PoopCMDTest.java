/*
 * Runs the poop command against a plug-in that started with 3 as both min and max. The config on
 * disk is then changed to 7 without a reload. A later drop of 7 therefore proves a reload took
 * place, and a drop of 3 proves none did.
 */
package it.zalsarel.poop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Cow;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PoopCMDTest extends ServerTest {

    @BeforeEach
    void startWithThreePoop() throws Exception {
        write("config.yml", "poop:\n  min: 3\n  max: 3\n");
        start();
        // Written after start, so the running plug-in keeps using 3 until it reloads.
        write("config.yml", "poop:\n  min: 7\n  max: 7\n");
        hold(Material.WHEAT, 5, "");
    }

    @Test
    void reloadAppliesTheEditedConfig() {
        server.dispatchCommand(server.getConsoleSender(), "poop reload");

        assertTrue(console().contains("[POOP] config.yml and the language have been reloaded."));
        feed(new Cow(new Location(world, 2, 64, 0)));
        assertEquals(7, dropped().get(0).getAmount());
    }

    @Test
    void reloadNeedsThePermission() {
        server.dispatchCommand(player, "poop reload");

        // The player lacks poop.reload, so only the no-permission message arrives and the old
        // amount of 3 stays in force.
        assertEquals(Collections.singletonList(Poop.getInstance().PREFIX + "§cYou do not have the permission to do that."), player.getMessages());
        feed(new Cow(new Location(world, 2, 64, 0)));
        assertEquals(3, dropped().get(0).getAmount());
    }

    @Test
    void anyOtherUseAnswersTheUsage() {
        server.dispatchCommand(player, "poop foo");

        assertEquals(Collections.singletonList(Poop.getInstance().PREFIX + "§7Usage: /poop reload"), player.getMessages());
    }
}
