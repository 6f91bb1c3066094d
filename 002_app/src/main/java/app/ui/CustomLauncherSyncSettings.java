/*
 * Declares a boolean preference keyed custom_launcher_sync_interval, defaulting to false, with a
 * one-entry property descriptor array used to read it.
 */
package app.ui;

public abstract class CustomLauncherSyncSettings {
    public static final PropertyInfo[] accessors =
            new PropertyInfo[]{ new PropertyRef(CustomLauncherSyncSettings.class, "isCustomLauncherSyncInterval", "isCustomLauncherSyncInterval(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1) };
    public static final DeeplinkGateway customIntervalEnabled = PrefsReader.booleanPref("custom_launcher_sync_interval", false);
}
