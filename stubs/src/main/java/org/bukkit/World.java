// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

// A world that keeps its blocks, the trees grown in it and the entities (animals, players, dropped items) in it
public class World {

    private final Map<String, Block> blocks = new HashMap<>();
    private final Map<String, TreeType> trees = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Block getBlockAt(Location location) {
        return blocks.computeIfAbsent(key(location), k -> new Block(new Location(this,
                Math.floor(location.getX()), Math.floor(location.getY()), Math.floor(location.getZ()))));
    }

    public boolean generateTree(Location location, TreeType type) {
        trees.put(key(location), type);
        return true;
    }

    public TreeType getTreeAt(Location location) {
        return trees.get(key(location));
    }

    public void spawnParticle(Particle particle, Location location, int count) {
    }

    public Item dropItem(Location location, ItemStack item) {
        return new Item(location, item);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    private static String key(Location location) {
        return Math.floor(location.getX()) + "," + Math.floor(location.getY()) + "," + Math.floor(location.getZ());
    }
}
