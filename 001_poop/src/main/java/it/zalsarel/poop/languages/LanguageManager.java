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
        if (!new File(plugin.getDataFolder(), "languages/en.yml").exists()) {
            plugin.saveResource("languages/en.yml", false);
        }
        File file = new File(plugin.getDataFolder(), "languages/" + plugin.getConfig().getString("language") + ".yml");
        if (!file.exists()) {
            file = new File(plugin.getDataFolder(), "languages/en.yml");
        }
        language = new Language(YamlConfiguration.loadConfiguration(file));
    }

    public Language getLanguage() {
        return language;
    }
}
