// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit;

// Both the legacy (before 1.13) and the 1.13+ names the plug-in uses
public enum Material {
    AIR, WHEAT, SEEDS, CARROT, POTATO, CROPS, SAPLING, BEETROOT_BLOCK, MELON_STEM, PUMPKIN_STEM,
    OAK_SAPLING, SPRUCE_SAPLING, BIRCH_SAPLING, JUNGLE_SAPLING, ACACIA_SAPLING, DARK_OAK_SAPLING,
    CARROTS, POTATOES, BEETROOTS, WHEAT_SEEDS, BEETROOT_SEEDS, MELON_SEEDS, PUMPKIN_SEEDS, BAMBOO,
    COCOA_BEANS, INK_SACK(351);

    private final int id;

    Material() {
        this(-1);
    }

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
