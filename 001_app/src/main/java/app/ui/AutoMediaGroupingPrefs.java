/*
 * Declares one boolean debug preference, defaulting to false. Unlike the others, its bridges
 * getter descriptor takes DevPreferences rather than UserPreferences, and ends in Z for boolean.
 */
package app.ui;

public abstract class AutoMediaGroupingPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(AutoMediaGroupingPrefs.class,
            "showAutoMediaGroupingDebug",
            "getShowAutoMediaGroupingDebug(Lcom/dalnera/preferences/device/DevPreferences;)Z", 1)};
    public static final DeeplinkGateway showAutoMediaGroupingDebug = PrefsReader.booleanPref("auto_media_grouping_debug", false);
}
