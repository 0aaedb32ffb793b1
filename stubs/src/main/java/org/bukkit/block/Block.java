// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class Block {

    private final Location location;
    private Material type = Material.AIR;
    private byte data;
    private BlockData blockData;

    public Block(Location location) {
        this.location = location;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        this.data = 0;
        this.blockData = null;
    }

    public Location getLocation() {
        return location;
    }

    // The legacy (before 1.13) data value, e.g. the kind of sapling or the age of a crop
    public byte getData() {
        return data;
    }

    public void setData(byte data) {
        this.data = data;
    }

    public BlockData getBlockData() {
        return blockData;
    }

    public void setBlockData(BlockData blockData) {
        this.type = blockData.getMaterial();
        this.blockData = blockData;
    }

    public BlockState getState() {
        return new BlockState(data);
    }
}
