/*
 * Holds property metadata for a getter that reads a long from UserPreferences, plus the preference
 * key zero_rating_provisioned_time.
 */
package app.ui;

public abstract class ZeroRatingPrefs {
    public static final PropertyInfo[] properties = CanvasDrawUtils2.createPropertyArray(ZeroRatingPrefs.class, "preferenceZeroRatingProvisionedTime", "getPreferenceZeroRatingProvisionedTime(Lcom/dalnera/preferences/user/UserPreferences;)J");
    public static final DeeplinkGateway ZERO_RATING_PROVISIONED_TIME_KEY = PrefsReader.keyOf("zero_rating_provisioned_time");
}
