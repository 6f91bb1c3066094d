/*
 * Declares an integer count of story question tooltip impressions, default 0. Its bridges entry
 * names a UserPreferences getter returning int.
 */
package app.ui;

public abstract class StoryQuestionTooltipPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoryQuestionTooltipPrefs.class,
            "storyQuestionTooltipImpressionCount",
            "getStoryQuestionTooltipImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway impressionCount = PrefsReader.intPref("story_question_tooltip_impression_count", 0);
}
