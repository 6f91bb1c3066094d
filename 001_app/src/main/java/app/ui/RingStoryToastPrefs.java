/*
 * Declares a boolean preference marking whether the ring story toast was seen, default false. One
 * bridges entry describes its getter, which returns Z.
 */
package app.ui;

public abstract class RingStoryToastPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(RingStoryToastPrefs.class,
            "hasRingStoryToastSeen",
            "getHasRingStoryToastSeen(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
    public static final DeeplinkGateway hasRingStoryToastSeen = PrefsReader.booleanPref("ring_story_toast", false);
}
