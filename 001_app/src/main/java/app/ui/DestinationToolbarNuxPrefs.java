/*
 * Declares an integer preference counting how often a toolbar animation NUX was seen, default 0.
 * Its single bridges entry names a UserPreferences getter whose descriptor ends in I, an int.
 */
package app.ui;

public abstract class DestinationToolbarNuxPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(DestinationToolbarNuxPrefs.class,
            "destinationToolbarTemplateAnimationNuxSeenCount",
            "getDestinationToolbarTemplateAnimationNuxSeenCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway destinationToolbarNuxSeenCount = PrefsReader.intPref("destination_toolbar_animation_nux_seen_count", 0);
}
