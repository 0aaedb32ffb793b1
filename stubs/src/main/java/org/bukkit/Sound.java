// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_BURP, BLOCK_LAVA_POP, BLOCK_ENCHANTMENT_TABLE_USE, BURP, LAVA_POP
}
