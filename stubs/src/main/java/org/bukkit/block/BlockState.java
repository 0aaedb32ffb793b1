// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.block;

import org.bukkit.material.MaterialData;

public class BlockState {

    private final byte data;

    public BlockState(byte data) {
        this.data = data;
    }

    public MaterialData getData() {
        return new MaterialData(data);
    }
}
