package app.ui;

import java.util.Collections;

import redex.$StoreFenceHelper;

public abstract class FlagConfig {
    public static final FlagConfig defaultConfig;

    static {
        // The root config has no parent and an empty map that cannot be modified.
        java.util.Map unmodifiableMap = Collections.unmodifiableMap(MapFactory.newMap());
        FlagConfigImpl config = new FlagConfigImpl();
        config.parent = null;
        config.values = unmodifiableMap;
        // Store fence so the fields are published before the instance is.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultConfig = config;
    }
}
