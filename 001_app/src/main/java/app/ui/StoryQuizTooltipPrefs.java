/*
 * Declares an integer count of story quiz tooltip impressions, default 0. Its bridges entry
 * describes an int-returning getter.
 */
package app.ui;

public abstract class StoryQuizTooltipPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoryQuizTooltipPrefs.class,
            "storyQuizTooltipImpressionCount",
            "getStoryQuizTooltipImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway impressionCount = PrefsReader.intPref("story_quiz_tooltip_impression_count", 0);
}
