// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractEntityEvent extends Event {

    private final Player player;
    private final Entity rightClicked;

    public PlayerInteractEntityEvent(Player player, Entity rightClicked) {
        this.player = player;
        this.rightClicked = rightClicked;
    }

    public Player getPlayer() {
        return player;
    }

    public Entity getRightClicked() {
        return rightClicked;
    }
}
