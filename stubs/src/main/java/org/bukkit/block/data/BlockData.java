// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.block.data;

import org.bukkit.Material;

public class BlockData {

    private final Material material;
    private final String data;

    public BlockData(Material material, String data) {
        this.material = material;
        this.data = data;
    }

    public Material getMaterial() {
        return material;
    }

    public String getAsString() {
        return "minecraft:" + material.name().toLowerCase() + data;
    }
}
