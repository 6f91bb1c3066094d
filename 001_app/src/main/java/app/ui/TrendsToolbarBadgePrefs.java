/*
 * Declares a long preference storing the tapped version of the trends toolbar new badge. The
 * bridges descriptor ends in J, and longPref gets no default argument.
 */
package app.ui;

public abstract class TrendsToolbarBadgePrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(TrendsToolbarBadgePrefs.class,
            "trendsToolbarNewBadgeTappedVersion",
            "getTrendsToolbarNewBadgeTappedVersion(Lcom/dalnera/preferences/user/UserPreferences;)J", 1)};
    public static final DeeplinkGateway trendsToolbarBadgeTappedVersion = PrefsReader.longPref("trends_toolbar_new_badge_tapped_version");
}
