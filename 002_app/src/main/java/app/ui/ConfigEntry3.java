/*
 * Pairs a config node with an enabled flag, and gives each entry its own string-keyed map, created
 * at construction.
 */
package app.ui;

import java.util.Map;

public final class ConfigEntry3 {
    public final Map<String, Object> cache = CollectionUtils4.newLinkedHashMap();
    public final ConfigNode config;
    public final boolean enabled;

    public ConfigEntry3(ConfigNode configNode, boolean z) {
        this.config = configNode;
        this.enabled = z;
    }
}
