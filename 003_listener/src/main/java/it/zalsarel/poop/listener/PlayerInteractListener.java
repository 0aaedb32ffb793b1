/*
 * Forwards each player interaction event to the plugin's version handler, along with the plugin
 * instance and the formatted "poop" language string.
 */
package it.zalsarel.poop.listener;

import it.zalsarel.poop.Poop;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener {
    /**
     * Default handler settings mean cancelled interactions are delivered here too.
     */
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Poop.getInstance().getVersionHandler().playerInteract(e, Poop.getInstance(), Poop.getInstance().getLanguageManager().getLanguage().getStringFormatted("poop"));
    }
}
