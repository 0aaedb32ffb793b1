/*
 * Lets fed farm animals drop a named item after a delay, and lets that same named item instantly
 * grow the sapling or crop it is used on, using 1.14 block and material names. feedAnimal checks
 * the clicked animal and the food in hand, records the animal's UUID in the caller's fed list,
 * takes one food item and schedules givePoop. givePoop drops cocoa beans renamed to the configured
 * name. playerInteract compares a held item's display name with that same name, with a leading
 * "&f" or "§f" removed on both sides, then grows the clicked sapling into a tree or sets the
 * clicked crop to its final age. hasEnoughNear, removeBlocksNear and isRightMaterial check the
 * eight blocks around a sapling at the same height, so dark oak and jungle saplings can require or
 * use up a 2x2 group.
 */
package it.zalsarel.poop.abstraction.v1_14;

import it.zalsarel.poop.abstraction.VersionHandler;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Panda;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * Has no fields; the only per-animal state is the fed list the caller passes in, so the caller
 * owns and shares it across events.
 */
public class Version1_14 implements VersionHandler {

    /**
     * Each of the five branches pairs one animal kind with its food: wheat for cows and sheep,
     * wheat seeds for chickens, carrots for pigs, any of four seed kinds for parrots, and bamboo
     * for pandas. A branch runs only if the animal's UUID is not already in fed, so an animal
     * waiting for its drop ignores further feeding and nothing is taken from the player here. A
     * call that matches no branch changes nothing. min and max are passed unchanged to givePoop.
     */
    @Override
    public void feedAnimal(ArrayList<UUID> fed, final PlayerInteractEntityEvent e, Plugin plugin, final String poopName, final int min, final int max) {
        // Cows and sheep share one branch because both take wheat.
        if((e.getRightClicked() instanceof Cow || e.getRightClicked() instanceof Sheep) && e.getPlayer().getItemInHand().getType() == Material.WHEAT && !(fed.contains(e.getRightClicked().getUniqueId()))) {
            // The UUID is added before scheduling, so the animal is marked busy at once and a
            // second right-click during the delay fails the contains check above.
            fed.add(e.getRightClicked().getUniqueId());
            // The delay is (int)(Math.random() * 180) + 60 ticks, so it falls between 60 and 239;
            // with Math.random() = 0.5 that is 90 + 60 = 150 ticks. The task runs on the main
            // server thread and drops the item first. Only then does it take the UUID out of fed,
            // which lets the same animal be fed again. The closure keeps the event and reads the
            // entity from it again when it fires.
            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                public void run() {
                    givePoop(e, poopName, min, max);
                    fed.remove(e.getRightClicked().getUniqueId());
                }
            }, (int) (1 * Math.random() * 180) + 60);
            // One item comes off the main-hand stack at the moment of feeding, not when the drop
            // happens; a stack of 5 wheat becomes 4.
            e.getPlayer().getInventory().getItemInMainHand().setAmount(e.getPlayer().getInventory().getItemInMainHand().getAmount() - 1);
            // When the last item is used the amount reaches 0, and the slot is cleared with null
            // rather than left holding an empty stack.
            if (e.getPlayer().getInventory().getItemInMainHand().getAmount() <= 0) {
                e.getPlayer().getInventory().setItemInMainHand(null);
            }
        }
        // Chickens take wheat seeds, with the same mark, schedule and consume steps and the same
        // delay range as the cow branch.
        if(e.getRightClicked() instanceof Chicken && e.getPlayer().getItemInHand().getType() == Material.WHEAT_SEEDS && !(fed.contains(e.getRightClicked().getUniqueId()))){
            fed.add(e.getRightClicked().getUniqueId());
            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                public void run() {
                    givePoop(e, poopName, min, max);
                    fed.remove(e.getRightClicked().getUniqueId());
                }
            }, (int) (1 * Math.random() * 180) + 60);
            e.getPlayer().getInventory().getItemInMainHand().setAmount(e.getPlayer().getInventory().getItemInMainHand().getAmount() - 1);
            if (e.getPlayer().getInventory().getItemInMainHand().getAmount() <= 0) {
                e.getPlayer().getInventory().setItemInMainHand(null);
            }
        }
        // Pigs take carrots, handled exactly like the branches above.
        if(e.getRightClicked() instanceof Pig && e.getPlayer().getItemInHand().getType() == Material.CARROT && !(fed.contains(e.getRightClicked().getUniqueId()))){
            fed.add(e.getRightClicked().getUniqueId());
            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                public void run() {
                    givePoop(e, poopName, min, max);
                    fed.remove(e.getRightClicked().getUniqueId());
                }
            }, (int) (1 * Math.random() * 180) + 60);
            e.getPlayer().getInventory().getItemInMainHand().setAmount(e.getPlayer().getInventory().getItemInMainHand().getAmount() - 1);
            if (e.getPlayer().getInventory().getItemInMainHand().getAmount() <= 0) {
                e.getPlayer().getInventory().setItemInMainHand(null);
            }
        }
        // Parrots accept wheat, beetroot, melon or pumpkin seeds; the four seed tests sit in their
        // own brackets so the fed check applies to all of them.
        if (e.getRightClicked() instanceof Parrot && (e.getPlayer().getItemInHand().getType() == Material.WHEAT_SEEDS || e.getPlayer().getItemInHand().getType() == Material.BEETROOT_SEEDS
                || e.getPlayer().getItemInHand().getType() == Material.MELON_SEEDS || e.getPlayer().getItemInHand().getType() == Material.PUMPKIN_SEEDS) && !(fed.contains(e.getRightClicked().getUniqueId()))) {
            fed.add(e.getRightClicked().getUniqueId());
            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                public void run() {
                    givePoop(e, poopName, min, max);
                    fed.remove(e.getRightClicked().getUniqueId());
                }
            }, (int) (1 * Math.random() * 180) + 60);
            e.getPlayer().getInventory().getItemInMainHand().setAmount(e.getPlayer().getInventory().getItemInMainHand().getAmount() - 1);
            if (e.getPlayer().getInventory().getItemInMainHand().getAmount() <= 0) {
                e.getPlayer().getInventory().setItemInMainHand(null);
            }
        }
        // Pandas take bamboo. The branches are separate ifs, but once one branch has run, the UUID
        // it added makes every later fed check fail, so one call consumes at most one item.
        if(e.getRightClicked() instanceof Panda && e.getPlayer().getItemInHand().getType() == Material.BAMBOO && !(fed.contains(e.getRightClicked().getUniqueId()))){
            fed.add(e.getRightClicked().getUniqueId());
            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                public void run() {
                    givePoop(e, poopName, min, max);
                    fed.remove(e.getRightClicked().getUniqueId());
                }
            }, (int) (1 * Math.random() * 180) + 60);
            e.getPlayer().getInventory().getItemInMainHand().setAmount(e.getPlayer().getInventory().getItemInMainHand().getAmount() - 1);
            if (e.getPlayer().getInventory().getItemInMainHand().getAmount() <= 0) {
                e.getPlayer().getInventory().setItemInMainHand(null);
            }
        }
    }

    /**
     * Builds and drops the item, then plays the burp sound; it is called only from the tasks
     * scheduled in feedAnimal, after their delay.
     */
    private void givePoop(PlayerInteractEntityEvent e, String poopName, int min, int max){
        // The drop is a plain cocoa bean stack; its display name is the only mark that
        // playerInteract later checks.
        ItemStack poop = new ItemStack(Material.COCOA_BEANS);
        ItemMeta poopMeta = poop.getItemMeta();
        // Cutting a leading "&f" or "§f" keeps the stored name equal to the one playerInteract
        // builds by the same rule, so "&fName" becomes "Name". Only the local parameter is
        // reassigned.
        if(poopName.startsWith("&f") || poopName.startsWith("§f")) {
            poopName = poopName.substring(2);
        }
        poopMeta.setDisplayName(poopName);
        // getItemMeta returns a copy, so the renamed meta has to be written back before the stack
        // is dropped.
        poop.setItemMeta(poopMeta);
        // The amount is min plus a truncated random share of max - min, so it ranges from min to
        // max - 1. With min 1 and max 4, a random value of 0.9 gives (int) 2.7 = 2, plus 1 makes
        // 3. When max equals min, the amount is always min.
        poop.setAmount((int)(Math.random()*(max - min)) + min);
        // The stack drops at the animal's current position, which may differ from where it was fed
        // because the delay has passed.
        e.getRightClicked().getWorld().dropItem(e.getRightClicked().getLocation(), poop);
        // Every online player gets the sound, but it is played at the animal's location rather
        // than at each player.
        for(Player all : Bukkit.getOnlinePlayers()){
            all.playSound(e.getRightClicked().getLocation(), Sound.ENTITY_PLAYER_BURP, 1f, 1f);
        }
    }

    /**
     * Acts only on right-clicks on a block while the player holds an item whose display name
     * equals the configured name after the prefix rule; anything else leaves the world and the
     * item as they are. Each handled case removes one item from the held stack. A dark oak sapling
     * without a 2x2 group is the only matched block that does nothing.
     */
    @Override
    public void playerInteract(PlayerInteractEvent e, Plugin plugin, String poopName) {
        // p is used only as the position for the sound each case plays to the clicking player.
        final Player p = e.getPlayer();
        if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            ItemStack item = e.getItem();
            String poop = poopName;
            // Uses the same prefix rule as givePoop, so an item named there compares equal here;
            // poopName itself stays unchanged.
            if(poopName.startsWith("&f") || poopName.startsWith("§f")) {
                poop = poop.substring(2);
            }
            // Empty hands and items without meta skip everything; both null tests run before
            // getDisplayName is read.
            if(item != null && item.getItemMeta() != null) {
                if(item.getItemMeta().getDisplayName().equals(poop)) {
                    // Only the listed block types react; any other clicked block falls through the
                    // switch and no item is consumed.
                    switch(e.getClickedBlock().getType()) {
                        // The four plain saplings share one pattern. Each clears the sapling,
                        // generates the matching tree at that spot, shows ten sneeze particles,
                        // plays the enchanting sound at pitch 2 to the clicker only, and takes one
                        // item.
                        case OAK_SAPLING:
                            e.getClickedBlock().setType(Material.AIR);
                            e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.TREE);
                            e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                            e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                            e.getItem().setAmount(item.getAmount() - 1);
                            // When the count reaches 0, the stack is turned into air instead of
                            // being left at amount 0.
                            if (e.getItem().getAmount() <= 0)
                                e.getItem().setType(Material.AIR);
                            break;
                        case SPRUCE_SAPLING:
                            e.getClickedBlock().setType(Material.AIR);
                            e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.REDWOOD);
                            e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                            e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                            e.getItem().setAmount(item.getAmount() - 1);
                            if (e.getItem().getAmount() <= 0)
                                e.getItem().setType(Material.AIR);
                            break;
                        case BIRCH_SAPLING:
                            e.getClickedBlock().setType(Material.AIR);
                            e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.BIRCH);
                            e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                            e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                            e.getItem().setAmount(item.getAmount() - 1);
                            if (e.getItem().getAmount() <= 0)
                                e.getItem().setType(Material.AIR);
                            break;
                        case ACACIA_SAPLING:
                            e.getClickedBlock().setType(Material.AIR);
                            e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.ACACIA);
                            e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                            e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                            e.getItem().setAmount(item.getAmount() - 1);
                            if (e.getItem().getAmount() <= 0)
                                e.getItem().setType(Material.AIR);
                            break;
                        // Dark oak grows only when hasEnoughNear finds a 2x2 group; without one,
                        // the switch breaks and the item is kept.
                        case DARK_OAK_SAPLING:
                            if (hasEnoughNear(e.getClickedBlock().getLocation(), Material.DARK_OAK_SAPLING)) {
                                // Neighbours are cleared only after the check has read them. Every
                                // surrounding dark oak sapling among the eight positions is
                                // removed, not only those in the matching square.
                                removeBlocksNear(e.getClickedBlock().getLocation(), Material.DARK_OAK_SAPLING);

                                e.getClickedBlock().setType(Material.AIR);
                                e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.DARK_OAK);
                                e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                                e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                                e.getItem().setAmount(item.getAmount() - 1);
                                if (e.getItem().getAmount() <= 0)
                                    e.getItem().setType(Material.AIR);
                            }
                            break;
                        // A jungle sapling in a 2x2 group becomes a large jungle tree, and a lone
                        // one becomes TreeType.COCOA_TREE, so one item is used either way.
                        case JUNGLE_SAPLING:
                            if (hasEnoughNear(e.getClickedBlock().getLocation(), Material.JUNGLE_SAPLING)) {
                                removeBlocksNear(e.getClickedBlock().getLocation(), Material.JUNGLE_SAPLING);
                                e.getClickedBlock().setType(Material.AIR);
                                e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.JUNGLE);
                                e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                                e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                                e.getItem().setAmount(item.getAmount() - 1);
                                if (e.getItem().getAmount() <= 0)
                                    e.getItem().setType(Material.AIR);
                            } else {
                                // This path skips removeBlocksNear, so nearby jungle saplings that
                                // form no square stay in place.
                                e.getClickedBlock().setType(Material.AIR);
                                e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.COCOA_TREE);
                                e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                                e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                                e.getItem().setAmount(item.getAmount() - 1);
                                if (e.getItem().getAmount() <= 0)
                                    e.getItem().setType(Material.AIR);
                            }
                            break;
                        // A crop is set to air and then given new block data at its full age, so
                        // it keeps its type but jumps to the last growth stage; wheat, carrots,
                        // potatoes and both stems use age 7.
                        case WHEAT:
                            e.getClickedBlock().setType(Material.AIR);
                            e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.WHEAT, "[age=7]"));
                            e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                            e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                            e.getItem().setAmount(item.getAmount() - 1);
                            if (e.getItem().getAmount() <= 0)
                                e.getItem().setType(Material.AIR);
                            break;
                        case CARROTS:
                            e.getClickedBlock().setType(Material.AIR);
                            e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.CARROTS, "[age=7]"));
                            e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                            e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                            e.getItem().setAmount(item.getAmount() - 1);
                            if (e.getItem().getAmount() <= 0)
                                e.getItem().setType(Material.AIR);
                            break;
                        case POTATOES:
                            e.getClickedBlock().setType(Material.AIR);
                            e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.POTATOES, "[age=7]"));
                            e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                            e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                            e.getItem().setAmount(item.getAmount() - 1);
                            if (e.getItem().getAmount() <= 0)
                                e.getItem().setType(Material.AIR);
                            break;
                        case BEETROOTS:
                            e.getClickedBlock().setType(Material.AIR);
                            // Beetroots have four growth stages, so their final age is 3 rather
                            // than 7.
                            e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.BEETROOTS, "[age=3]"));
                            e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                            e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                            e.getItem().setAmount(item.getAmount() - 1);
                            if (e.getItem().getAmount() <= 0)
                                e.getItem().setType(Material.AIR);
                            break;
                        case MELON_STEM:
                            e.getClickedBlock().setType(Material.AIR);
                            e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.MELON_STEM, "[age=7]"));
                            e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                            e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                            e.getItem().setAmount(item.getAmount() - 1);
                            if (e.getItem().getAmount() <= 0)
                                e.getItem().setType(Material.AIR);
                            break;
                        case PUMPKIN_STEM:
                            e.getClickedBlock().setType(Material.AIR);
                            e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.PUMPKIN_STEM, "[age=7]"));
                            e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                            e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1f, 2f);
                            e.getItem().setAmount(item.getAmount() - 1);
                            if (e.getItem().getAmount() <= 0)
                                e.getItem().setType(Material.AIR);
                            break;
                    }
                }
            }
        }
    }

    // True if the location and three neighbours form a 2x2 square of the given material
    private boolean hasEnoughNear(Location location, Material material) {
        // The eight neighbours lie at the same Y, one step away on X and Z. loc1 to loc3 sit at
        // x+1 with z-1, z and z+1, loc4 and loc6 at z-1 and z+1, and loc7 to loc9 at x-1. The
        // centre block is left out, which is why there is no loc5.
        Location loc1 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ() - 1);
        Location loc2 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ());
        Location loc3 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ() + 1);
        Location loc4 = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ() - 1);
        Location loc6 = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ() + 1);
        Location loc7 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ() - 1);
        Location loc8 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ());
        Location loc9 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ() + 1);
        // Each bracket is one of the four 2x2 squares that include the centre; for example, loc1,
        // loc2 and loc4 together with the centre cover x to x+1 and z-1 to z. Matching blocks
        // elsewhere in the ring do not count.
        if ((isRightMaterial(loc1, material) && isRightMaterial(loc2, material) && isRightMaterial(loc4, material))
                || (isRightMaterial(loc2, material) && isRightMaterial(loc3, material) && isRightMaterial(loc6, material))
                || (isRightMaterial(loc6, material) && isRightMaterial(loc8, material) && isRightMaterial(loc9, material))
                || (isRightMaterial(loc4, material) && isRightMaterial(loc7, material) && isRightMaterial(loc8, material))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same eight offsets as hasEnoughNear and clears each position whose block matches
     * the material, testing each one separately, so anywhere from zero to eight blocks may be
     * removed. The centre block is left for the caller to clear.
     */
    private void removeBlocksNear(Location location, Material material) {
        World world = location.getWorld();
        Location loc1 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ() - 1);
        Location loc2 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ());
        Location loc3 = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ() + 1);
        Location loc4 = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ() - 1);
        Location loc6 = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ() + 1);
        Location loc7 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ() - 1);
        Location loc8 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ());
        Location loc9 = new Location(location.getWorld(), location.getX() - 1, location.getY(), location.getZ() + 1);
        if (isRightMaterial(loc1, material)) {
            world.getBlockAt(loc1).setType(Material.AIR);
        }
        if (isRightMaterial(loc2, material)) {
            world.getBlockAt(loc2).setType(Material.AIR);
        }
        if (isRightMaterial(loc3, material)) {
            world.getBlockAt(loc3).setType(Material.AIR);
        }
        if (isRightMaterial(loc4, material)) {
            world.getBlockAt(loc4).setType(Material.AIR);
        }
        if (isRightMaterial(loc6, material)) {
            world.getBlockAt(loc6).setType(Material.AIR);
        }
        if (isRightMaterial(loc7, material)) {
            world.getBlockAt(loc7).setType(Material.AIR);
        }
        if (isRightMaterial(loc8, material)) {
            world.getBlockAt(loc8).setType(Material.AIR);
        }
        if (isRightMaterial(loc9, material)) {
            world.getBlockAt(loc9).setType(Material.AIR);
        }
    }

    /**
     * Looks up the block in the location's own world and compares only its type; the locations
     * passed in come from a block's location, so each one names a single whole block.
     */
    private boolean isRightMaterial(Location location, Material material) {
        if (location.getWorld().getBlockAt(location).getType() == material) {
            return true;
        } else {
            return false;
        }
    }
}
