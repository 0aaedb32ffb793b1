/*
 * Checks that the poop's display name comes from the configured language file. poopNameWith writes
 * config.yml and a languages/de.yml before starting, feeds one cow and reads the name of the first
 * drop. With de the name is Kacke, with the &f prefix gone, and the unknown xx falls back to the
 * English Poop.
 */
package it.zalsarel.poop;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Cow;
import org.junit.jupiter.api.Test;

class LanguageTest extends ServerTest {

    String poopNameWith(String language) throws Exception {
        write("config.yml", "language: " + language + "\n");
        write("languages/de.yml", "poop: '&fKacke'\n");
        start();
        hold(Material.WHEAT, 1, "");
        feed(new Cow(new Location(world, 2, 64, 0)));
        return dropped().get(0).getItemMeta().getDisplayName();
    }

    @Test
    void poopIsNamedInTheConfiguredLanguage() throws Exception {
        assertEquals("Kacke", poopNameWith("de"));
    }

    @Test
    void anUnknownLanguageFallsBackToEnglish() throws Exception {
        assertEquals("Poop", poopNameWith("xx"));
    }
}
