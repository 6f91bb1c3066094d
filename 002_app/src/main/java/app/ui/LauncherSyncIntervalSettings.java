/*
 * Declares a long preference keyed launcher_sync_interval, with default 7200000 (two hours if read
 * as milliseconds), plus its one property descriptor.
 */
package app.ui;

public abstract class LauncherSyncIntervalSettings {
    public static final PropertyInfo[] accessors =
            new PropertyInfo[]{ new PropertyRef(LauncherSyncIntervalSettings.class, "launcherSyncInterval", "getLauncherSyncInterval(Lcom/dalnera/preferences/user/UserPreferences;)J", 1) };
    public static final DeeplinkGateway launcherSyncInterval = PrefsReader.longPref("launcher_sync_interval", 7200000L, false);
}
