/*
 * Mutable holder with one public ConfigValue field, null until assigned.
 */
package app.ui;

public final class ConfigHolder34 {
    public ConfigValue holder;

    public ConfigHolder34() {
    }
}
