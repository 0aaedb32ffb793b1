/*
 * On each player–entity interaction, passes the event to the version handler, together with this
 * listener's fed-animal list, the poop name and the configured poop.min and poop.max.
 */
package it.zalsarel.poop.listener;

import it.zalsarel.poop.Poop;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class FeedAnimalListener implements Listener {

    //Animals waiting to poop
    private final ArrayList<UUID> fed = new ArrayList<>();

    @EventHandler
    public void onFeed(PlayerInteractEntityEvent e) {
        // The same fed list is passed on every call, so whatever the handler stores in it persists
        // between events.
        Poop.getInstance().getVersionHandler().feedAnimal(fed, e, Poop.getInstance(), Poop.getInstance().getLanguageManager().getLanguage().getStringFormatted("poop"), Poop.getInstance().getConfig().getInt("poop.min"), Poop.getInstance().getConfig().getInt("poop.max"));
    }
}
