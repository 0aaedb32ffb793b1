// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit;

public enum TreeType {
    TREE, BIRCH, REDWOOD, JUNGLE, DARK_OAK, ACACIA, COCOA_TREE
}
