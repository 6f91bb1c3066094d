/*
 * Declares an integer count of story poll v2 tooltip impressions, default 0. It is kept under a
 * key separate from the original poll counter.
 */
package app.ui;

public abstract class StoryPollV2TooltipPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoryPollV2TooltipPrefs.class,
            "storyPollV2TooltipImpressionCount",
            "getStoryPollV2TooltipImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway impressionCount = PrefsReader.intPref("story_poll_v2_tooltip_impression_count", 0);
}
