/*
 * Uses poop, meaning cocoa beans named Poop, on blocks through right and left clicks. Each test
 * then checks the block, any generated tree and the held amount. block places a block at height
 * 64, and click fires an interact event with the held item. The legacy test starts as v1_12_R1 and
 * uses INK_SACK as its poop.
 */
package it.zalsarel.poop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.block.Block;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class FertilizeTest extends ServerTest {

    Block block(int x, int z, Material type) {
        Block block = world.getBlockAt(new Location(world, x, 64, z));
        block.setType(type);
        return block;
    }

    void click(Action action, Block block) {
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, player.getInventory().getItemInMainHand(), block));
    }

    @Test
    void poopGrowsASaplingIntoItsTree() throws Exception {
        start();
        ItemStack poop = hold(Material.COCOA_BEANS, 2, "Poop");
        Block sapling = block(5, 5, Material.OAK_SAPLING);

        click(Action.RIGHT_CLICK_BLOCK, sapling);

        // The sapling becomes a TREE and its own block turns to air, using one of the two poop
        // items.
        assertEquals(TreeType.TREE, world.getTreeAt(sapling.getLocation()));
        assertEquals(Material.AIR, sapling.getType());
        assertEquals(1, poop.getAmount());
    }

    @Test
    void darkOakGrowsOnlyFromASquareOfFour() throws Exception {
        start();
        ItemStack poop = hold(Material.COCOA_BEANS, 2, "Poop");
        // Placed at 9,9, far from the square built below, so it has no dark oak neighbours.
        Block alone = block(9, 9, Material.DARK_OAK_SAPLING);
        click(Action.RIGHT_CLICK_BLOCK, alone);
        assertNull(world.getTreeAt(alone.getLocation()));
        assertEquals(Material.DARK_OAK_SAPLING, alone.getType());
        // No tree grew, so the poop count stays at 2.
        assertEquals(2, poop.getAmount());

        Block[] square = {block(0, 0, Material.DARK_OAK_SAPLING), block(1, 0, Material.DARK_OAK_SAPLING),
                block(0, 1, Material.DARK_OAK_SAPLING), block(1, 1, Material.DARK_OAK_SAPLING)};
        // Clicking only the corner at 0,0 is enough, because the other three saplings complete a
        // 2x2 square. All four saplings are cleared and one poop is used.
        click(Action.RIGHT_CLICK_BLOCK, square[0]);
        assertEquals(TreeType.DARK_OAK, world.getTreeAt(square[0].getLocation()));
        for (Block block : square) {
            assertEquals(Material.AIR, block.getType());
        }
        assertEquals(1, poop.getAmount());
    }

    @Test
    void poopRipensACropAndTheLastOneIsUsedUp() throws Exception {
        start();
        hold(Material.COCOA_BEANS, 1, "Poop");
        Block wheat = block(3, 3, Material.WHEAT);

        click(Action.RIGHT_CLICK_BLOCK, wheat);

        // One poop ripens the wheat to age 7, and since it was the last one it leaves the hand
        // empty.
        assertEquals("minecraft:wheat[age=7]", wheat.getBlockData().getAsString());
        assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
    }

    @Test
    void unnamedCocoaBeansOrALeftClickChangeNothing() throws Exception {
        start();
        Block sapling = block(5, 5, Material.OAK_SAPLING);
        hold(Material.COCOA_BEANS, 2, "");
        // Unnamed cocoa beans do not count as poop, and the named ones are then only left-clicked.
        // So the sapling survives and both poop items remain.
        click(Action.RIGHT_CLICK_BLOCK, sapling);
        ItemStack poop = hold(Material.COCOA_BEANS, 2, "Poop");
        click(Action.LEFT_CLICK_BLOCK, sapling);

        assertEquals(Material.OAK_SAPLING, sapling.getType());
        assertNull(world.getTreeAt(sapling.getLocation()));
        assertEquals(2, poop.getAmount());
    }

    @Test
    void aLegacySaplingOfData2GrowsABirch() throws Exception {
        start("v1_12_R1");
        hold(Material.INK_SACK, 2, "Poop");
        Block sapling = block(5, 5, Material.SAPLING);
        // Data value 2 on a legacy sapling is expected to grow a BIRCH.
        sapling.setData((byte) 2);

        click(Action.RIGHT_CLICK_BLOCK, sapling);

        assertEquals(TreeType.BIRCH, world.getTreeAt(sapling.getLocation()));
    }
}
