// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.entity;

import org.bukkit.Location;

public class Pig extends Entity {

    public Pig(Location location) {
        super(location);
    }
}
