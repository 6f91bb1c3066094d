/*
 * Builds three priority-ordered plugin lists for a session: data, validation and logging. The
 * constructor walks the factory set from ConfigKeys5. For each factory enabled for the session, it
 * creates the plugin and passes it to addPlugin, which picks the list by type and inserts in
 * ascending priority.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginRegistry {
    public final UserSession session;
    public final List<Plugin> dataPlugins;
    public final List<Plugin> validationPlugins;
    public final List<Plugin> loggingPlugins;
    public final ConcurrentHashMap<String, Object> pluginCache;

    public PluginRegistry(UserSession session) {
        this.session = session;
        this.dataPlugins = new ArrayList<>();
        this.validationPlugins = new ArrayList<>();
        this.loggingPlugins = new ArrayList<>();
        this.pluginCache = new ConcurrentHashMap<>();

        // Register all plugins based on configuration
        for (PluginFactory factory : (Set<PluginFactory>) ConfigKeys5.getSet(1)) {
            if (factory.isEnabled(this.session)) {
                PluginType type = factory.getType();
                Plugin plugin = factory.createPlugin(this.session);
                addPlugin(plugin, type);
            }
        }
    }

    public final void addPlugin(Plugin plugin, PluginType type) {
        Preconditions.checkNotNullFields(type, 0);
        Preconditions.checkNotNullFields(plugin, 1);

        // Determine which list to use based on plugin type
        List<Plugin> targetList;
        if (type == PluginType.DATA) {
            targetList = dataPlugins;
        } else if (type == PluginType.VALIDATION) {
            targetList = validationPlugins;
        } else if (type == PluginType.LOGGING) {
            targetList = loggingPlugins;
        } else {
            // Any other type throws, so a new PluginType needs its own list here.
            throw new IllegalArgumentException("Plugin type not supported");
        }

        // Insert plugin in priority order
        int insertIndex = -1;
        // The plugin is inserted before the first plugin with strictly higher priority, so equal
        // priorities keep arrival order. For example, with priorities [1, 3, 3, 5], a new 3 lands
        // at index 3, just before the 5.
        for (int i = 0; i < targetList.size(); i++) {
            Plugin existing = targetList.get(i);
            if (existing.getPriority() > plugin.getPriority()) {
                insertIndex = i;
                break;
            }
        }

        // If no higher priority is found, including on an empty list, the plugin is appended at
        // the end.
        if (insertIndex == -1) {
            targetList.add(plugin);
        } else {
            targetList.add(insertIndex, plugin);
        }
    }
}
