/*
 * Cancels placing a block whenever the item in hand has the configured poop name as its display
 * name, so the poop item cannot be put down as a block.
 */
package it.zalsarel.poop.listener;

import it.zalsarel.poop.Poop;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceListener implements Listener {

    //Poop is cocoa beans: it must not be placed as a cocoa pod
    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        String poop = Poop.getInstance().getLanguageManager().getLanguage().getStringFormatted("poop");
        // Strips a leading white colour code in either the & or § form before comparing, so a
        // configured "&fPoop" becomes "Poop".
        if (poop.startsWith("&f") || poop.startsWith("§f")) {
            poop = poop.substring(2);
        }
        if (e.getItemInHand().getItemMeta() != null && poop.equals(e.getItemInHand().getItemMeta().getDisplayName())) {
            e.setCancelled(true);
        }
    }
}
