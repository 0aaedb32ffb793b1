// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.material;

public class MaterialData {

    private final byte data;

    public MaterialData(byte data) {
        this.data = data;
    }

    public byte getData() {
        return data;
    }
}
