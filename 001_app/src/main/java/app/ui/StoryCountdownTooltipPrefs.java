/*
 * Declares an integer count of story countdown tooltip impressions, default 0. Its bridges entry
 * names a UserPreferences getter returning int.
 */
package app.ui;

public abstract class StoryCountdownTooltipPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoryCountdownTooltipPrefs.class,
            "storyCountdownTooltipImpressionCount",
            "getStoryCountdownTooltipImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway impressionCount = PrefsReader.intPref("story_countdown_tooltip_impression_count", 0);
}
