// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.inventory;

import org.bukkit.Material;

// An empty hand holds an AIR stack, as on a server
public class PlayerInventory {

    private ItemStack mainHand = new ItemStack(Material.AIR, 0);
    private ItemStack offHand = new ItemStack(Material.AIR, 0);

    public ItemStack getItemInHand() {
        return getItemInMainHand();
    }

    public void setItemInHand(ItemStack item) {
        setItemInMainHand(item);
    }

    public ItemStack getItemInMainHand() {
        return mainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        mainHand = item == null ? new ItemStack(Material.AIR, 0) : item;
    }

    public ItemStack getItemInOffHand() {
        return offHand;
    }

    public void setItemInOffHand(ItemStack item) {
        offHand = item == null ? new ItemStack(Material.AIR, 0) : item;
    }
}
