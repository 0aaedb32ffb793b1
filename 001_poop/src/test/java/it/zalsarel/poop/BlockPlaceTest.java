/*
 * Checks that placing cocoa beans whose display name is Poop is cancelled, while unnamed cocoa
 * beans place as usual. Both events go through the plug-in on a server started as v1_17_R1.
 */
package it.zalsarel.poop;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.event.block.BlockPlaceEvent;
import org.junit.jupiter.api.Test;

class BlockPlaceTest extends ServerTest {

    @Test
    void poopCannotBePlacedButCocoaBeansCan() throws Exception {
        start();
        BlockPlaceEvent poop = new BlockPlaceEvent(hold(Material.COCOA_BEANS, 1, "Poop"));
        BlockPlaceEvent cocoa = new BlockPlaceEvent(hold(Material.COCOA_BEANS, 1, ""));

        server.getPluginManager().callEvent(poop);
        server.getPluginManager().callEvent(cocoa);

        assertTrue(poop.isCancelled());
        assertFalse(cocoa.isCancelled());
    }
}
