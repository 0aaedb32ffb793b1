/*
 * Feeding and fertilising handler written with the old Bukkit material names, sounds and data
 * values. In feedAnimal, cows and sheep take wheat, chickens take seeds and pigs take carrots.
 * Each feeding takes one item, records the animal's UUID in the shared fed list and schedules a
 * drop of named poop, removing the UUID afterwards. playerInteract turns a right click with an
 * item named like the poop into grown saplings or ripe crops, relying on hasEnoughNear and
 * removeBlocksNear for saplings that need a 2x2 square.
 */
package it.zalsarel.poop.abstraction.v1_8_8;

import it.zalsarel.poop.abstraction.VersionHandler;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Version1_8_8 implements VersionHandler {

    /**
     * An animal whose UUID is still in fed fails every check below, so while its drop is pending
     * it takes nothing more. Only the hand and the fed list change here.
     */
    @Override
    public void feedAnimal(ArrayList<UUID> fed, PlayerInteractEntityEvent e, Plugin plugin, String poopName, int min, int max) {
        //Cow and Sheep feeding
        if ((e.getRightClicked() instanceof Cow || e.getRightClicked() instanceof Sheep) && e.getPlayer().getItemInHand().getType() == Material.WHEAT && !fed.contains(e.getRightClicked().getUniqueId())) {
            // The UUID is added before the task is scheduled, and the task removes it only after
            // dropping, so one feeding gives one drop.
            fed.add(e.getRightClicked().getUniqueId());
            // The task keeps the event and reads the animal's location when it runs, so the poop
            // lands where the animal stands at that time. The delay is (int)(Math.random() * 180 +
            // 60): a value in [60, 240) truncated to 60 to 239 ticks.
            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                public void run() {
                    givePoop(e, poopName, min, max);
                    fed.remove(e.getRightClicked().getUniqueId());
                }
            }, (int) (Math.random() * 180 + 60));
            // One item is taken from the held stack. A stack of 1 reaches 0, and the hand is then
            // set to null to empty it.
            e.getPlayer().getInventory().getItemInHand().setAmount(e.getPlayer().getInventory().getItemInHand().getAmount() - 1);
            if (e.getPlayer().getInventory().getItemInHand().getAmount() <= 0) {
                e.getPlayer().getInventory().setItemInHand(null);
            }
        }

        //Chicken feeding
        if (e.getRightClicked() instanceof Chicken && e.getPlayer().getItemInHand().getType() == Material.SEEDS && !fed.contains(e.getRightClicked().getUniqueId())) {
            // Same steps as for cows and sheep, here with seeds for chickens.
            fed.add(e.getRightClicked().getUniqueId());
            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                public void run() {
                    givePoop(e, poopName, min, max);
                    fed.remove(e.getRightClicked().getUniqueId());
                }
            }, (int) (Math.random() * 180 + 60));
            e.getPlayer().getInventory().getItemInHand().setAmount(e.getPlayer().getInventory().getItemInHand().getAmount() - 1);
            if (e.getPlayer().getInventory().getItemInHand().getAmount() <= 0) {
                e.getPlayer().getInventory().setItemInHand(null);
            }
        }

        //Pig feeding
        if (e.getRightClicked() instanceof Pig && e.getPlayer().getItemInHand().getType() == Material.CARROT && !fed.contains(e.getRightClicked().getUniqueId())) {
            // Same steps again, with carrots for pigs.
            fed.add(e.getRightClicked().getUniqueId());
            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                public void run() {
                    givePoop(e, poopName, min, max);
                    fed.remove(e.getRightClicked().getUniqueId());
                }
            }, (int) (Math.random() * 180 + 60));
            e.getPlayer().getInventory().getItemInHand().setAmount(e.getPlayer().getInventory().getItemInHand().getAmount() - 1);
            if (e.getPlayer().getInventory().getItemInHand().getAmount() <= 0) {
                e.getPlayer().getInventory().setItemInHand(null);
            }
        }
    }

    //Drop poop at the fed animal
    private void givePoop(PlayerInteractEntityEvent e, String poopName, int min, int max) {
        //Get the poop item
        ItemStack poop = new ItemStack(351, 1, (short) 3);
        ItemMeta poopMeta = poop.getItemMeta();
        // A leading &f or §f, two characters long, is cut off, so &fPoop becomes Poop.
        // playerInteract strips the name the same way before comparing.
        if (poopName.startsWith("&f") || poopName.startsWith("§f")) {
            poopName = poopName.substring(2);
        }
        poopMeta.setDisplayName(poopName);
        poop.setItemMeta(poopMeta);
        // The random part is truncated and then shifted by min; with min and max both 3 the amount
        // is always 3.
        poop.setAmount(((int) (Math.random() * (max - min)) + min));

        //Drop the item to the floor
        e.getRightClicked().getWorld().dropItem(e.getRightClicked().getLocation(), poop);

        //Play a burp at the animal for every online player
        for (Player all : Bukkit.getOnlinePlayers()) {
            // Each online player hears the burp from the animal's spot at volume 1 and pitch 1.
            all.playSound(e.getRightClicked().getLocation(), Sound.BURP, 1, 1);
        }
    }

    /**
     * Acts only on a right click on a block, with an item whose display name equals poopName less
     * a leading &f or §f. Any other action, item or block type does nothing. Every sapling click,
     * and every crop that gets ripened, plays a lava pop to the player at pitch 2 and uses one
     * item.
     */
    @Override
    public void playerInteract(PlayerInteractEvent e, Plugin plugin, String poopName) {
        Player p = e.getPlayer();
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            ItemStack item = e.getItem();
            String poop = poopName;
            if (poopName.startsWith("&f") || poopName.startsWith("§f")) {
                poop = poop.substring(2);
            }
            // These checks come first so that the equals call below runs only when an item, its
            // meta and a display name are all present.
            if (item != null && item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null) {
                if (item.getItemMeta().getDisplayName().equals(poop)) {
                    // Block types not listed here fall through the switch untouched.
                    switch (e.getClickedBlock().getType()) {
                        case SAPLING:
                            // The sapling's data value selects the tree: 0 TREE, 1 REDWOOD, 2
                            // BIRCH, 3 JUNGLE or COCOA_TREE, 4 ACACIA, 5 DARK_OAK.
                            if (e.getClickedBlock().getState().getData().getData() == (byte) 0) {
                                // The sapling is cleared before generateTree so its own spot is
                                // free for the trunk.
                                e.getClickedBlock().setType(Material.AIR);
                                e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.TREE);
                            } else if (e.getClickedBlock().getState().getData().getData() == (byte) 1) {
                                e.getClickedBlock().setType(Material.AIR);
                                e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.REDWOOD);
                            } else if (e.getClickedBlock().getState().getData().getData() == (byte) 2) {
                                e.getClickedBlock().setType(Material.AIR);
                                e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.BIRCH);
                            } else if (e.getClickedBlock().getState().getData().getData() == (byte) 3) {
                                // Data 3 grows a JUNGLE tree only when the clicked sapling is one
                                // corner of a 2x2 square of data-3 blocks, and the square's other
                                // blocks are cleared too. Otherwise a single COCOA_TREE is
                                // generated.
                                if (hasEnoughNear(e.getClickedBlock().getLocation(), (byte) 3)) {
                                    e.getClickedBlock().setType(Material.AIR);
                                    removeBlocksNear(e.getClickedBlock().getLocation(), (byte) 3);
                                    e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.JUNGLE);
                                } else {
                                    e.getClickedBlock().setType(Material.AIR);
                                    e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.COCOA_TREE);
                                }
                            } else if (e.getClickedBlock().getState().getData().getData() == (byte) 4) {
                                e.getClickedBlock().setType(Material.AIR);
                                e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.ACACIA);
                            } else if (e.getClickedBlock().getState().getData().getData() == (byte) 5) {
                                // Data 5 grows a DARK_OAK only from such a square; with no square
                                // the sapling is left in place.
                                if (hasEnoughNear(e.getClickedBlock().getLocation(), (byte) 5)) {
                                    e.getClickedBlock().setType(Material.AIR);
                                    removeBlocksNear(e.getClickedBlock().getLocation(), (byte) 5);
                                    e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.DARK_OAK);
                                }
                            }
                            e.getPlayer().playSound(p.getLocation(), Sound.LAVA_POP, 1, 2);
                            // With 2 in hand, 2 - 1 = 1 stays in the hand. With 1, the result 0 is
                            // not above 0, so the hand is set to null instead.
                            if (e.getItem().getAmount() - 1 > 0) {
                                e.getItem().setAmount(item.getAmount() - 1);
                            } else {
                                e.getPlayer().getInventory().setItemInHand(null);
                            }
                            break;
                        case CARROT:
                        case CROPS:
                        case MELON_STEM:
                        case PUMPKIN_STEM:
                        case POTATO:
                            // A crop already at data 7 is left alone and costs nothing. Any other
                            // stage jumps straight to 7, so wheat at stage 2 becomes 7 in one use.
                            if (e.getClickedBlock().getState().getData().getData() != (byte) 7) {
                                e.getClickedBlock().setData((byte) 7);
                                e.getPlayer().playSound(p.getLocation(), Sound.LAVA_POP, 1, 2);
                                if (e.getItem().getAmount() - 1 > 0) {
                                    e.getItem().setAmount(item.getAmount() - 1);
                                } else {
                                    e.getPlayer().getInventory().setItemInHand(null);
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Tests the four 2x2 squares that contain the clicked block. Each group of three neighbours,
     * such as loc1, loc2 and loc4 at (x+1, z-1), (x+1, z) and (x, z-1), completes one square with
     * it. loc1 to loc9 number the 3x3 ring with the clicked block as 5, which is not built. &&
     * binds tighter than ||, so any one full group returns true.
     */
    private boolean hasEnoughNear(Location location, byte subid) {
        Location loc1 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ() - 1);
        Location loc2 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ());
        Location loc3 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ() + 1);
        Location loc4 = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ() - 1);
        Location loc6 = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ() + 1);
        Location loc7 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ() - 1);
        Location loc8 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ());
        Location loc9 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ() + 1);
        if (isRightMaterial(loc1, subid) && isRightMaterial(loc2, subid) && isRightMaterial(loc4, subid) || isRightMaterial(loc2, subid) && isRightMaterial(loc3, subid) && isRightMaterial(loc6, subid) || isRightMaterial(loc6, subid) && isRightMaterial(loc8, subid) && isRightMaterial(loc9, subid) || isRightMaterial(loc4, subid) && isRightMaterial(loc7, subid) && isRightMaterial(loc8, subid)) {
            return true;
        }
        return false;
    }

    /**
     * Turns into air every one of the eight neighbours whose data equals subid, whichever square
     * matched. This runs before the tree is generated at the clicked spot.
     */
    private void removeBlocksNear(Location location, byte subid) {
        World world = location.getWorld();
        Location loc1 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ() - 1);
        Location loc2 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ());
        Location loc3 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ() + 1);
        Location loc4 = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ() - 1);
        Location loc6 = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ() + 1);
        Location loc7 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ() - 1);
        Location loc8 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ());
        Location loc9 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ() + 1);
        if (isRightMaterial(loc1, subid)) {
            world.getBlockAt(loc1).setType(Material.AIR);
        }
        if (isRightMaterial(loc2, subid)) {
            world.getBlockAt(loc2).setType(Material.AIR);
        }
        if (isRightMaterial(loc3, subid)) {
            world.getBlockAt(loc3).setType(Material.AIR);
        }
        if (isRightMaterial(loc4, subid)) {
            world.getBlockAt(loc4).setType(Material.AIR);
        }
        if (isRightMaterial(loc6, subid)) {
            world.getBlockAt(loc6).setType(Material.AIR);
        }
        if (isRightMaterial(loc7, subid)) {
            world.getBlockAt(loc7).setType(Material.AIR);
        }
        if (isRightMaterial(loc8, subid)) {
            world.getBlockAt(loc8).setType(Material.AIR);
        }
        if (isRightMaterial(loc9, subid)) {
            world.getBlockAt(loc9).setType(Material.AIR);
        }
    }

    /**
     * Compares only the block's data value with subid; the block's material is not read.
     */
    private boolean isRightMaterial(Location location, byte subid) {
        if (location.getWorld().getBlockAt(location).getData() == subid) {
            return true;
        }
        return false;
    }
}
