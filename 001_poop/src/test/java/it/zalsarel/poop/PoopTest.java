/*
 * Checks plug-in start-up. The default config.yml and the bStats files must be written, and the
 * start and usage messages must reach the console. Each server package must also pick its version
 * handler. For v1_18_R1, which has no handler, the plug-in disables itself, and feeding a cow
 * neither takes wheat nor drops anything.
 */
package it.zalsarel.poop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Cow;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.api.Test;

class PoopTest extends ServerTest {

    @Test
    void startWritesTheConfigStartsMetricsAndAnswersPoop() throws Exception {
        start();

        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(plugins, "Poop/config.yml"));
        assertEquals("en", config.getString("language"));
        assertEquals(1, config.getInt("poop.min"));
        assertEquals(5, config.getInt("poop.max"));
        assertTrue(new File(plugins, "bStats/config.yml").exists());
        assertTrue(console().contains("[POOP] Plugin started!"));
        server.dispatchCommand(server.getConsoleSender(), "poop");
        assertTrue(console().contains("[POOP] Usage: /poop reload"));
    }

    /**
     * Each row pairs a server package with its handler class under it.zalsarel.poop.abstraction.
     * The empty second column of v1_18_R1 reaches the test as null.
     */
    @ParameterizedTest
    @CsvSource({"v1_8_R3, v1_8_8.Version1_8_8", "v1_9_R2, v1_9.Version1_9", "v1_10_R1, v1_10.Version1_10",
            "v1_11_R1, v1_11.Version1_11", "v1_12_R1, v1_12.Version1_12", "v1_13_R2, v1_13.Version1_13",
            "v1_14_R1, v1_14.Version1_14", "v1_15_R1, v1_15.Version1_15", "v1_16_R3, v1_16.Version1_16",
            "v1_17_R1, v1_17.Version1_17", "v1_18_R1,"})
    void theServerVersionPicksItsHandler(String version, String handler) throws Exception {
        start(version);
        Poop poop = Poop.getInstance();
        // A null handler marks the unsupported case. Every other row checks only the class name
        // and that the plug-in stays enabled.
        if (handler != null) {
            assertEquals("it.zalsarel.poop.abstraction." + handler, poop.getVersionHandler().getClass().getName());
            assertTrue(poop.isEnabled());
            return;
        }
        assertNull(poop.getVersionHandler());
        assertFalse(poop.isEnabled());
        assertTrue(console().contains("[POOP] Not supported version"));
        // Feeding after the disable must leave all five wheat in hand and no items in the world.
        hold(Material.WHEAT, 5, "");
        feed(new Cow(new Location(world, 2, 64, 0)));
        assertEquals(5, player.getInventory().getItemInMainHand().getAmount());
        assertTrue(dropped().isEmpty());
    }
}
