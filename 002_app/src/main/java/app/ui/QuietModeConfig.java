/*
 * Declares the quiet mode preference: a property reference for its getter, and a long key named
 * quiet_mode_next_end_timestamp whose default is -1.
 */
package app.ui;

public abstract class QuietModeConfig
{
    public static final PropertyInfo[] QUIET_MODE_PREFS;
    public static final DeeplinkGateway QUIET_MODE_NEXT_END_TIMESTAMP;
    
    static {
        QUIET_MODE_PREFS = new PropertyInfo[] { new PrefPropertyReference(QuietModeConfig.class, "quietModeNextEndTimestamp", "getQuietModeNextEndTimestamp(Lcom/dalnera/preferences/user/UserPreferences;)J", 1) };
        QUIET_MODE_NEXT_END_TIMESTAMP = PrefsReader.longKey("quiet_mode_next_end_timestamp", -1L, false);
    }
}
