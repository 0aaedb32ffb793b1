/*
 * Looks up the latest version of a SpigotMC resource inside an async Bukkit task, so the server
 * thread does not wait on the network. The consumer runs on that task's thread and gets only the
 * first whitespace-separated token of the reply. An empty reply calls nothing, and an IOException
 * is only logged.
 */
package it.zalsarel.poop.spigotmc;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class UpdateChecker {

    private final Plugin plugin;
    private final int resourceId;

    public UpdateChecker(Plugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    //Hand the newest version of the resource on SpigotMC to the consumer
    public void getVersion(Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            // The base address can be redirected through the poop.updateUrl system property, and
            // resourceId is appended to it, so id 77186 ends the address with resource=77186.
            String url = System.getProperty("poop.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
            try (InputStream inputStream = new URL(url).openStream(); Scanner scanner = new Scanner(inputStream)) {
                if (scanner.hasNext()) {
                    consumer.accept(scanner.next());
                }
            } catch (IOException exception) {
                plugin.getLogger().info("Cannot look for updates: " + exception);
            }
        });
    }
}
