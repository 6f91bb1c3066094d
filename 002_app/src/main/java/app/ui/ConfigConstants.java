/*
 * Holds two shared PriorityConfig objects that the static initializer builds once:
 * highPriorityConfig with level 5 and lowPriorityConfig with level 4, plus a singleton instance.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ConfigConstants {
    public static final ConfigConstants INSTANCE = new ConfigConstants(0);
    public static final PriorityConfig highPriorityConfig;
    public static final PriorityConfig lowPriorityConfig;

    static {
        PriorityConfig config = new PriorityConfig();
        config.level = 5;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        highPriorityConfig = config;

        config = new PriorityConfig();
        config.level = 4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lowPriorityConfig = config;
    }

    public ConfigConstants() {
    }

    public ConfigConstants(int unused) {
    }
}
