/*
 * Declares a long preference that holds a last-seen time in milliseconds for a badge NUX. The
 * bridges getter descriptor ends in J, a long.
 */
package app.ui;

public abstract class CloseFriendsBadgeTimestampPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(CloseFriendsBadgeTimestampPrefs.class,
            "closeFriendsBadgeNuxLastSeenTimestampMs",
            "getCloseFriendsBadgeNuxLastSeenTimestampMs(Lcom/dalnera/preferences/user/UserPreferences;)J", 1)};
    /**
     * The key string says favorites while the property name says close friends. longPref is called
     * without a default argument.
     */
    public static final DeeplinkGateway closeFriendsBadgeLastSeenTimestamp = PrefsReader.longPref("favorites_badge_nux_last_timestamp");
}
