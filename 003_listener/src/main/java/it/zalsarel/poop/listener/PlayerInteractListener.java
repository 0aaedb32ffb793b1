package it.zalsarel.poop.listener;

import it.zalsarel.poop.Poop;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.TreeType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractListener implements Listener {
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK){
            ItemStack item = e.getItem();
            if (item != null && item.getItemMeta() != null && item.getItemMeta().getDisplayName().equals(Poop.getInstance().getLanguageManager().getLanguage().getStringFormatted("poop"))){
                switch (e.getClickedBlock().getType()){
                    case OAK_SAPLING:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.TREE);
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case BIRCH_SAPLING:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.BIRCH);
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case SPRUCE_SAPLING:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.REDWOOD);
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case JUNGLE_SAPLING:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.JUNGLE);
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case DARK_OAK_SAPLING:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.DARK_OAK);
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case ACACIA_SAPLING:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().getLocation().getWorld().generateTree(e.getClickedBlock().getLocation(), TreeType.ACACIA);
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case WHEAT:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.WHEAT, "[age=7]"));
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case CARROTS:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.CARROTS, "[age=7]"));
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case POTATOES:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.POTATOES, "[age=7]"));
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case BEETROOTS:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.BEETROOTS, "[age=3]"));
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case MELON_STEM:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.MELON_STEM, "[age=7]"));
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                    case PUMPKIN_STEM:
                        e.getClickedBlock().setType(Material.AIR);
                        e.getClickedBlock().setBlockData(Bukkit.createBlockData(Material.PUMPKIN_STEM, "[age=7]"));
                        e.getClickedBlock().getLocation().getWorld().spawnParticle(Particle.SNEEZE, e.getClickedBlock().getLocation(), 10);
                        e.getPlayer().playSound(p.getLocation(), Sound.BLOCK_ENCHANTMENT_TABLE_USE, 1.0f, 2.0f);
                        e.getPlayer().getItemInHand().setAmount(item.getAmount() - 1);
                        if (e.getPlayer().getItemInHand().getAmount() <= 0){
                            e.getPlayer().getItemInHand().setType(Material.AIR);
                        }
                        break;
                }
            }
        }
    }
}
