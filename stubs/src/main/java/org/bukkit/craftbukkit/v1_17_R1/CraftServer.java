// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.craftbukkit.v1_17_R1;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

// A tiny server of the version its package names (Poop reads it from there), with its plug-ins under a plugins folder
public class CraftServer implements Server {

    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final CraftScheduler scheduler = new CraftScheduler();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final List<Player> players = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public CraftServer(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.setServer(this);
    }

    // Reads plugin.yml from the loader, creates the main class, registers its commands and enables it
    public JavaPlugin loadPlugin(ClassLoader loader) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(pluginsFolder, description.getName()));
        for (String name : description.getCommands().keySet()) {
            commands.put(name, new PluginCommand());
        }
        plugin.setEnabled(true);
        return plugin;
    }

    // A command line as typed at the console or in the chat, without the slash
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            scheduler.tick();
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    // The host adds a player here when one joins
    @Override
    public List<Player> getOnlinePlayers() {
        return players;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public BlockData createBlockData(Material material, String data) {
        return new BlockData(material, data);
    }

    @Override
    public String getName() {
        return "CraftBukkit";
    }

    @Override
    public String getVersion() {
        return getClass().getPackage().getName().substring(getClass().getPackage().getName().lastIndexOf('.') + 1);
    }

    @Override
    public boolean getOnlineMode() {
        return true;
    }
}
