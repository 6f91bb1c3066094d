/*
 * Declares two badge NUX preferences: a boolean for whether the badge was tapped, default false,
 * and an impression count, default 0.
 */
package app.ui;

public abstract class FavoritesBadgePrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(FavoritesBadgePrefs.class,
            "hasTappedOnCloseFriendsBadgeNuxPreference",
            "getHasTappedOnCloseFriendsBadgeNuxPreference(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1),
            (PropertyInfo) (Object) ReflectionHelpers.propertyReference(FavoritesBadgePrefs.class,
            "closeFriendsBadgeNuxImpressionCount",
            "getCloseFriendsBadgeNuxImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway hasTappedOnBadge = PrefsReader.booleanPref("has_tapped_on_favorites_badge", false);
    public static final DeeplinkGateway impressionCount = PrefsReader.intPref("favorites_badge_nux_impression_count", 0);
}
