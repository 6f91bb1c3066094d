/*
 * Declares an integer count of stories tray chevron impressions, default 0. Its bridges entry
 * describes an int-returning getter.
 */
package app.ui;

public abstract class StoriesTrayChevronPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoriesTrayChevronPrefs.class,
            "storiesTrayChevronImpressionCount",
            "getStoriesTrayChevronImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway impressionCount = PrefsReader.intPref("stories_tray_chevron_impression_count", 0);
}
