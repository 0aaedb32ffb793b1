// Stand-in for a Bukkit server: the example host. It starts the plug-in jar in the stand-in server (1.17), plays one
// short scene the way a server would see it, then dispatches each line of standard input as a console command.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_17_R1.CraftServer;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Main {

    /**
     * Unlike CraftBukkit's entry point, which parses server options and runs a full server, this
     * one takes the plug-in jar path as args[0], plays a scripted feeding scene, then dispatches
     * console lines until end of input.
     */
    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("plugins"));
        server.loadPlugin(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Main.class.getClassLoader()));

        World world = new World();
        Player player = new Player(new Location(world, 0, 64, 0));
        server.getOnlinePlayers().add(player);
        Cow cow = new Cow(new Location(world, 2, 64, 0));
        player.getInventory().setItemInMainHand(new ItemStack(Material.WHEAT, 3));
        server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, cow));
        System.out.println("> The player feeds the cow wheat. Wheat left in hand: " + player.getInventory().getItemInMainHand().getAmount());

        Item dropped = null;
        int ticks = 0;
        while (dropped == null && ticks < 600) {
            server.tick(1);
            ticks++;
            for (Entity entity : world.getEntities()) {
                if (entity instanceof Item) {
                    dropped = (Item) entity;
                }
            }
        }
        if (dropped == null) {
            System.out.println("> After " + ticks + " ticks the cow has dropped nothing.");
        } else {
            ItemStack poop = dropped.getItemStack();
            System.out.println("> After " + ticks + " ticks the cow dropped " + poop.getAmount() + " x " + poop.getType()
                    + " named \"" + poop.getItemMeta().getDisplayName() + "\". The player heard " + player.getSounds());

            world.getEntities().remove(dropped);
            player.getInventory().setItemInMainHand(poop);
            Block sapling = world.getBlockAt(new Location(world, 5, 64, 5));
            sapling.setType(Material.OAK_SAPLING);
            server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, poop, sapling));
            System.out.println("> The player takes the poop and right-clicks an oak sapling with it. Tree grown there: "
                    + world.getTreeAt(sapling.getLocation()) + ", block now " + sapling.getType()
                    + ", poop left in hand: " + player.getInventory().getItemInMainHand().getAmount());
        }

        System.out.println("> Console: type a command (e.g. poop reload), end with end of input");
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            if (!line.trim().isEmpty()) {
                server.dispatchCommand(server.getConsoleSender(), line);
            }
        }
        System.exit(0);
    }
}
