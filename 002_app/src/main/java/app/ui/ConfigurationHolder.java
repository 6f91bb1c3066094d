/*
 * Holds a static instance, a lock object, and a configuration with its override holder.
 */
package app.ui;

import android.content.res.Configuration;

public final class ConfigurationHolder {
    public static ConfigurationHolder instance;
    public static final ConfigurationHolderCompanion lock = new ConfigurationHolderCompanion(0);
    public Configuration configuration;
    public ConfigurationOverride overrideHolder;
}
