/*
 * Checks the update notice by serving the SpigotMC update endpoint from a local HTTP server, with
 * the plug-in pointed at it through the poop.updateUrl property. The notice is expected after 1200
 * ticks, on the console and only to online players holding poop.updateNotification. An answer of
 * 1.0 gives no notice, and a failed lookup is logged while the plug-in stays enabled.
 */
package it.zalsarel.poop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class UpdateCheckerTest extends ServerTest {

    static final String UPDATE = "[POOP] There is a new update available.";
    HttpServer spigot;
    /**
     * A second player who holds the notification permission; the player from ServerTest has none.
     */
    Player notified = new Player(new Location(world, 1, 64, 1), "poop.updateNotification");

    // SpigotMC's update address answered on this machine
    void spigotAnswers(String version) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the property.
        spigot = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        spigot.createContext("/legacy/update.php", exchange -> {
            // Only the query resource=77186 gets the version; any other resource gets an empty
            // body.
            byte[] body = (exchange.getRequestURI().getQuery().equals("resource=77186") ? version : "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        spigot.start();
        // Set before start so that the plug-in's checker uses this local address.
        System.setProperty("poop.updateUrl", "http://127.0.0.1:" + spigot.getAddress().getPort() + "/legacy/update.php?resource=");
        start();
        server.getOnlinePlayers().add(notified);
    }

    @AfterEach
    void stop() {
        // Cleared so that later tests go back to the default address.
        System.clearProperty("poop.updateUrl");
        if (spigot != null) {
            spigot.stop(0);
        }
    }

    @Test
    void aNewVersionIsToldToTheConsoleAndToPlayersWithThePermission() throws Exception {
        spigotAnswers("2.0");
        // Nothing is told up to tick 1199, and the notice is expected on tick 1200.
        server.tick(1199);
        assertFalse(console().contains(UPDATE));

        server.tick(1);

        assertTrue(console().contains(UPDATE));
        assertEquals(Poop.getInstance().PREFIX + "§cThere is a new update available.", notified.getMessages().get(0));
        assertEquals(Collections.emptyList(), player.getMessages());
    }

    @Test
    void theOwnVersionTellsNobody() throws Exception {
        spigotAnswers("1.0");
        server.tick(1200);

        assertFalse(console().contains(UPDATE));
        assertEquals(Collections.emptyList(), notified.getMessages());
    }

    @Test
    void aFailedLookUpIsLoggedAndThePluginGoesOn() throws Exception {
        spigotAnswers("2.0");
        // Stopping the server right away makes the lookups fail with an IOException.
        spigot.stop(0);
        List<String> logged = new ArrayList<>();
        Logger.getLogger("Poop").addHandler(new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });

        // 12000 + 1200 ticks cover the first lookup at 1200 and one more 12000 ticks later, so two
        // logged failures are expected.
        server.tick(12000 + 1200);

        assertEquals(2, logged.stream().filter(message -> message.startsWith("Cannot look for updates")).count());
        assertTrue(Poop.getInstance().isEnabled());
    }
}
