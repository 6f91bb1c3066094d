/*
 * Holds a mutable cached ConfigEntry, null until assigned, and a fixed default instance.
 */
package app.ui;

public abstract class ConfigHolder16 {
    public static ConfigEntry cachedEntry;
    public static final InstanceHolder3 defaultValue = InstanceHolder3.INSTANCE;
}
