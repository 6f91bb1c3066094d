/*
 * Mutable holder of a ConfigValue and an enabled flag; the int constructor ignores its argument.
 */
package app.ui;

public final class ConfigHolder22 {
    public ConfigValue cfg;
    public boolean enabled;

    public ConfigHolder22() { }

    public ConfigHolder22(int i) { }
}
