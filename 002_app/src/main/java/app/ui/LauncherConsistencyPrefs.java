/*
 * Declares a long preference that holds the last launcher consistency check time in milliseconds,
 * defaulting to 0. It also declares a one-entry property reference describing its getter.
 */
package app.ui;

public abstract class LauncherConsistencyPrefs {
    public static final PreferenceDelegate launcherLastConsistencyCheckTimeMs = PrefsReader.longFlag("launcher_last_consistency_check_time_ms", 0L, false);
    public static final PropertyInfo[] launcherConsistencyFields = {new PropertyRef(LauncherConsistencyPrefs.class, "launcherLastConsistencyCheckTimeMs", "getLauncherLastConsistencyCheckTimeMs(Lcom/dalnera/preferences/user/UserPreferences;)J", 1)};
}
