/*
 * Exposes ConfigHolder.instance as a constant, read when the interface is initialized.
 */
package app.ui;

public interface ConfigDefaults2 {
    public static final ConfigHolder DEFAULT_CONFIG = ConfigHolder.instance;
}
