/*
 * Mutable holder for one config value, null until it is assigned.
 */
package app.ui;

public final class ConfigHolder11 {
    public ConfigValue config;

    public ConfigHolder11() {
    }
}
