/*
 * Handles the poop command for any sender. Only the single argument reload, in any letter case,
 * does any work. A sender with poop.reload gets config.yml and then the language reloaded,
 * followed by a confirmation. A sender without it gets the noPermission text, and every other call
 * gets the usage text.
 */
package it.zalsarel.poop.cmds;

import it.zalsarel.poop.Poop;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PoopCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Poop plugin = Poop.getInstance();
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            if (!sender.hasPermission("poop.reload")) {
                sender.sendMessage(plugin.PREFIX + plugin.getLanguageManager().getLanguage().getStringFormatted("noPermission"));
                return true;
            }
            // Order matters here: loadLanguage reads the language key from the config, so the
            // config has to be reloaded first.
            plugin.reloadConfig();
            plugin.getLanguageManager().loadLanguage();
            sender.sendMessage(plugin.PREFIX + plugin.getLanguageManager().getLanguage().getStringFormatted("reload"));
            return true;
        }
        sender.sendMessage(plugin.PREFIX + plugin.getLanguageManager().getLanguage().getStringFormatted("usage"));
        // Returning true on every path keeps Bukkit from also sending the usage line from
        // plugin.yml.
        return true;
    }
}
