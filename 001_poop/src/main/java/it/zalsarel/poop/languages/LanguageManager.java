/*
 * Holds the Language in use. It is loaded when the manager is built and replaced on each later
 * loadLanguage call. Before reading, languages/en.yml is written out of the jar if it is absent.
 * With language: de in config.yml, languages/de.yml is read, and a name with no file, such as xx,
 * falls back to en.
 */
package it.zalsarel.poop.languages;

import it.zalsarel.poop.Poop;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageManager {

    private Language language;

    public LanguageManager() {
        loadLanguage();
    }

    //Load languages/<language>.yml from the data folder, en when it is not there
    public void loadLanguage() {
        Poop plugin = Poop.getInstance();
        File en = new File(plugin.getDataFolder(), "languages/en.yml");
        if (!en.exists()) {
            // Passing false leaves an en.yml already on disk, edited or not, untouched.
            plugin.saveResource("languages/en.yml", false);
        }
        File file = new File(plugin.getDataFolder(), "languages/" + plugin.getConfig().getString("language") + ".yml");
        if (!file.exists()) {
            file = en;
        }
        language = new Language(YamlConfiguration.loadConfiguration(file));
    }

    public Language getLanguage() {
        return language;
    }
}
