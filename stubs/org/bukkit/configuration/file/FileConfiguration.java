// Paper API stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * Looks the path up as one flat key, unlike Bukkit's nested sections.
     */
    public String getString(String path, String def) {
        Object value = get(path);
        return value == null ? def : value.toString();
    }
}
