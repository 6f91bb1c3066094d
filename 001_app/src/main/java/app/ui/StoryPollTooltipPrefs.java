/*
 * Declares an integer count of story poll tooltip impressions, default 0. Its bridges entry
 * describes an int-returning getter.
 */
package app.ui;

public abstract class StoryPollTooltipPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoryPollTooltipPrefs.class,
            "storyPollTooltipImpressionCount",
            "getStoryPollTooltipImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway impressionCount = PrefsReader.intPref("story_poll_tooltip_impression_count", 0);
}
