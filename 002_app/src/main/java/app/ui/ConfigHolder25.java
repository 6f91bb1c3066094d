/*
 * Loading this class registers the default config; instance is a shared, volatile slot.
 */
package app.ui;

public abstract class ConfigHolder25 {
    public static volatile ConfigValue instance;

    static {
        ConfigRegistry.register(ConfigKeys.DEFAULT_KEY, Futures2.getDefault(), 0);
    }
}
