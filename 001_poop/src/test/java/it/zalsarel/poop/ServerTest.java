/*
 * Test base that builds a server from the CraftServer class of a chosen version package, adds the
 * player and loads the plug-in. System.out is captured so that tests can read the console. Each
 * test gets a fresh temporary plugins folder, and write puts files under its Poop folder, so it
 * must run before start to affect loading. hold, feed and dropped then drive and inspect the world
 * that the tests check.
 */
package it.zalsarel.poop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_17_R1.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Starts the plug-in in the stand-in server as a server loads it, with a world and a player in it
abstract class ServerTest {

    /**
     * JUnit gives every test a new empty folder, so no config or language file carries over
     * between tests.
     */
    @TempDir
    File plugins;
    CraftServer server;
    World world = new World();
    Player player = new Player(new Location(world, 0, 64, 0));
    /**
     * Kept so that restoreConsole can put the real System.out back after each test.
     */
    private final PrintStream systemOut = System.out;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();

    @BeforeEach
    void captureConsole() {
        System.setOut(new PrintStream(console, true));
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(systemOut);
    }

    void start() throws Exception {
        start("v1_17_R1");
    }

    void start(String version) throws Exception {
        // Reflection loads org.bukkit.craftbukkit.<version>.CraftServer, so start("v1_12_R1")
        // builds the server under that package name, constructed with the plugins folder.
        server = (CraftServer) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").getConstructor(File.class).newInstance(plugins);
        // The player is online before the plug-in loads.
        server.getOnlinePlayers().add(player);
        server.loadPlugin(getClass().getClassLoader());
    }

    String console() {
        return new String(console.toByteArray(), StandardCharsets.UTF_8);
    }

    void write(String path, String text) throws IOException {
        File file = new File(plugins, "Poop/" + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The same stack is returned, so a test can watch its amount fall as items are used.
     */
    ItemStack hold(Material material, int amount, String name) {
        ItemStack item = new ItemStack(material, amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        player.getInventory().setItemInMainHand(item);
        return item;
    }

    // Feeds the animal what the player holds and lets the ticks pass in which it may poop
    void feed(Entity animal) {
        server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, animal));
        // 240 ticks is one more than the longest delay, 239, that Version1_8_8 waits before
        // dropping poop.
        server.tick(240);
    }

    List<ItemStack> dropped() {
        return world.getEntities().stream().filter(e -> e instanceof Item).map(e -> ((Item) e).getItemStack()).collect(Collectors.toList());
    }
}
