/*
 * Wraps one reassignable Config reference; the one-argument constructor also writes a shared
 * volatile field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ConfigHolder28 {
    public Config config;
    public ConfigHolder28(final Config config) {
        this.config = config;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    public ConfigHolder28() { this.config = null; }
}
