// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// A YAML file's values; a dotted path such as "poop.min" names a nested key
public abstract class FileConfiguration {

    private Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public void addDefault(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = defaults;
        for (int i = 0; i < keys.length - 1; i++) {
            map = section(map, keys[i]);
        }
        map.put(keys[keys.length - 1], value);
    }

    public YamlConfigurationOptions options() {
        return options;
    }

    public Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value != null ? value.toString() : null;
    }

    /**
     * A value that is set but is not a number gives 0 in this stub, unlike Bukkit, which then
     * falls back to the default's number.
     */
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    /**
     * Defaults never count here, unlike Bukkit, where isSet also reports a path that only has a
     * default as set while copyDefaults is on.
     */
    public boolean isSet(String path) {
        return find(values, path) != null;
    }

    public void load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Object> loaded = new Yaml().load(reader);
            values = loaded != null ? loaded : new LinkedHashMap<>();
        }
    }

    public void save(File file) throws IOException {
        if (options.copyDefaults()) {
            copy(defaults, values);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            if (options.header() != null) {
                writer.write("# " + options.header().replace("\n", "\n# ") + "\n\n");
            }
            new Yaml(dumperOptions).dump(values, writer);
        }
    }

    private static Object find(Map<String, Object> map, String path) {
        Object node = map;
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(Map<String, Object> map, String key) {
        return (Map<String, Object>) map.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static void copy(Map<String, Object> from, Map<String, Object> to) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            if (entry.getValue() instanceof Map) {
                copy((Map<String, Object>) entry.getValue(), section(to, entry.getKey()));
            } else {
                to.putIfAbsent(entry.getKey(), entry.getValue());
            }
        }
    }
}
