/*
 * Bootstraps the plugin when the server enables it. It writes config defaults, builds the language
 * manager, registers a metrics chart and the poop command, then picks a VersionHandler from the
 * server's package name. The three event listeners and a repeating update check are set up only
 * when a handler matches; otherwise the plugin disables itself. Other classes reach shared state
 * through getInstance, getVersionHandler and getLanguageManager, which return null until onEnable
 * has set them.
 */
package it.zalsarel.poop;

import it.zalsarel.poop.abstraction.VersionHandler;
import it.zalsarel.poop.abstraction.v1_10.Version1_10;
import it.zalsarel.poop.abstraction.v1_11.Version1_11;
import it.zalsarel.poop.abstraction.v1_12.Version1_12;
import it.zalsarel.poop.abstraction.v1_13.Version1_13;
import it.zalsarel.poop.abstraction.v1_14.Version1_14;
import it.zalsarel.poop.abstraction.v1_15.Version1_15;
import it.zalsarel.poop.abstraction.v1_16.Version1_16;
import it.zalsarel.poop.abstraction.v1_17.Version1_17;
import it.zalsarel.poop.abstraction.v1_8_8.Version1_8_8;
import it.zalsarel.poop.abstraction.v1_9.Version1_9;
import it.zalsarel.poop.cmds.PoopCMD;
import it.zalsarel.poop.languages.LanguageManager;
import it.zalsarel.poop.listener.BlockPlaceListener;
import it.zalsarel.poop.listener.FeedAnimalListener;
import it.zalsarel.poop.listener.PlayerInteractListener;
import it.zalsarel.poop.spigotmc.UpdateChecker;

import java.util.concurrent.Callable;

import org.bstats.bukkit.Metrics;
import org.bstats.charts.SimplePie;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Poop extends JavaPlugin {

    /**
     * Set at the very start of onEnable and null before that, so static access only works once
     * enabling has begun.
     */
    private static Poop instance;
    private LanguageManager languageManager;
    private VersionHandler versionHandler;

    /**
     * Uses section-sign colour codes and is prepended to every console and player message sent
     * here.
     */
    public final String PREFIX = "§8[§0POOP§8] §7";

    @Override
    public void onEnable() {
        // Assigned first so getInstance already works for anything constructed below.
        instance = this;
        // Defaults are written to disk before the language manager and everything else are
        // created.
        loadConfig();

        languageManager = new LanguageManager();

        Metrics metrics = new Metrics(this, 7067);
        metrics.addCustomChart(new SimplePie("max_ram", new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Reports decimal megabytes as text, so a heap limit of 2,000,000,000 bytes gives
                // "2000.0".
                return String.valueOf((double) Runtime.getRuntime().maxMemory()/1000000);
            }
        }));

        // Bound before the version check, so the command stays registered even when the version is
        // unsupported and the plugin disables itself.
        Bukkit.getPluginCommand("poop").setExecutor(new PoopCMD());

        // On false the plugin is already disabled, so the listeners and the update task are
        // skipped.
        if (!getServerVersion()) {
            return;
        }

        Bukkit.getPluginManager().registerEvents(new FeedAnimalListener(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerInteractListener(), this);
        Bukkit.getPluginManager().registerEvents(new BlockPlaceListener(), this);

        Bukkit.getConsoleSender().sendMessage(PREFIX+"Plugin started!");


        // Runs off the main thread, first after 1200 ticks and then every 12000 ticks, which at 20
        // ticks a second is one minute and then every ten minutes.
        Bukkit.getScheduler().scheduleAsyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                new UpdateChecker(getInstance(), 77186).getVersion(version -> {
                    // Any difference from the installed version, ignoring case, counts as an
                    // update, not only a higher number.
                    if (!getInstance().getDescription().getVersion().equalsIgnoreCase(version)) {
                        Bukkit.getConsoleSender().sendMessage(PREFIX + "§cThere is a new update available.");
                        Bukkit.getConsoleSender().sendMessage(PREFIX + "https://www.spigotmc.org/resources/poop-make-animals-useful.77186/");
                        for(Player all : Bukkit.getOnlinePlayers()) {
                            // Only players holding this permission are told, while the console is
                            // told on every mismatch.
                            if(all.hasPermission("poop.updateNotification")) {
                                all.sendMessage(PREFIX + "§cThere is a new update available.");
                                all.sendMessage(PREFIX + "https://www.spigotmc.org/resources/poop-make-animals-useful.77186/");
                            }
                        }
                    }
                });
            }
        },1200,12000);
    }

    /**
     * Missing keys get the defaults copied in and saved, values already in the file are kept, and
     * the reload rereads the saved file.
     */
    private void loadConfig() {
        FileConfiguration cfg = getConfig();
        cfg.addDefault("language", "en");
        cfg.addDefault("poop.min", 1);
        cfg.addDefault("poop.max", 5);
        getConfig().options().copyDefaults(true);
        saveConfig();
        reloadConfig();
    }

    private boolean getServerVersion() {
        // The server implementation's package ends in a segment such as v1_16_R3.
        String version = Bukkit.getServer().getClass().getPackage().getName();
        // Keeps the last segment with its dot, e.g. ".v1_16_R3", which the replace below turns
        // into "1_16_R3" so it matches the 1_16 branch.
        version = version.substring(version.lastIndexOf('.'));
        version = version.replace(".v", "");
        if(version.startsWith("1_8")) {
            versionHandler = new Version1_8_8();
        } else if(version.startsWith("1_9")){
            versionHandler = new Version1_9();
        } else if(version.startsWith("1_10")) {
            versionHandler = new Version1_10();
        } else if(version.startsWith("1_11")) {
            versionHandler = new Version1_11();
        } else if(version.startsWith("1_12")) {
            versionHandler = new Version1_12();
        } else if(version.startsWith("1_13")) {
            versionHandler = new Version1_13();
        } else if(version.startsWith("1_14")) {
            versionHandler = new Version1_14();
        } else if(version.startsWith("1_15")) {
            versionHandler = new Version1_15();
        } else if(version.startsWith("1_16")) {
            versionHandler = new Version1_16();
        } else if(version.startsWith("1_17")) {
            versionHandler = new Version1_17();
        } else {
            Bukkit.getConsoleSender().sendMessage(PREFIX+"Not supported version");
            // Disabling happens here, so the caller only has to stop, and versionHandler stays
            // null.
            Bukkit.getPluginManager().disablePlugin(this);
            return false;
        }
        return true;
    }


    public static Poop getInstance() {
        return instance;
    }
    public VersionHandler getVersionHandler() {
        return versionHandler;
    }
    public LanguageManager getLanguageManager() {
        return languageManager;
    }
}
