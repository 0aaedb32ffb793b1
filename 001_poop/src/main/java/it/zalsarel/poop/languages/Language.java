/*
 * Holds one loaded language file. getStringFormatted reads a key and turns & colour codes into §,
 * so '&cNo' becomes '§cNo'.
 */
package it.zalsarel.poop.languages;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Language {

    private final FileConfiguration cfg;

    public Language(FileConfiguration cfg) {
        this.cfg = cfg;
    }

    public String getStringFormatted(String key) {
        return ChatColor.translateAlternateColorCodes('&', cfg.getString(key));
    }
}
