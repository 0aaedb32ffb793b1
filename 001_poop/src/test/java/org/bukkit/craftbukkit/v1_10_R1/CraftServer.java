package org.bukkit.craftbukkit.v1_10_R1;

import java.io.File;

// The stand-in server as the version this package names
public class CraftServer extends org.bukkit.craftbukkit.v1_17_R1.CraftServer {

    public CraftServer(File pluginsFolder) {
        super(pluginsFolder);
    }
}
