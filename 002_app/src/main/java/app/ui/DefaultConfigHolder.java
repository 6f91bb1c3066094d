/*
 * Creates one shared holder in the static initializer, with a config map that starts out mapping
 * SpringConfig.DEFAULT to the label "default config".
 */
package app.ui;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class DefaultConfigHolder {
    public static final DefaultConfigHolder DEFAULT;
    public Map configs;

    static {
        DefaultConfigHolder defaultConfigHolder = new DefaultConfigHolder();
        Map newHashMap = MapFactory.newHashMap();
        defaultConfigHolder.configs = newHashMap;
        SpringConfig defaultConfig = SpringConfig.DEFAULT;
        if (!newHashMap.containsKey(defaultConfig)) {
            newHashMap.put(defaultConfig, "default config");
        }
        // The volatile write comes after the map is filled and before DEFAULT is assigned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = defaultConfigHolder;
    }
}
