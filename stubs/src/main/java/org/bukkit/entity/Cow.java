// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.entity;

import org.bukkit.Location;

public class Cow extends Entity {

    public Cow(Location location) {
        super(location);
    }
}
