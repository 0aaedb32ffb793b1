/*
 * Contract for the per-version handlers. feedAnimal handles a feeding, sharing the caller's fed
 * list of waiting animals' UUIDs and receiving the min and max poop counts. playerInteract applies
 * poop used on a block.
 */
package it.zalsarel.poop.abstraction;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public interface VersionHandler {

    void feedAnimal(ArrayList<UUID> fed, PlayerInteractEntityEvent e, Plugin plugin, String poopName, int min, int max);

    void playerInteract(PlayerInteractEvent e, Plugin plugin, String poopName);
}
