/*
 * Declares a boolean preference for whether the story question responders NUX tooltip was seen,
 * default false. Its bridges getter descriptor ends in Z.
 */
package app.ui;

public abstract class StoryQuestionNuxPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoryQuestionNuxPrefs.class,
            "hasSeenStoryQuestionRespondersNuxTooltip",
            "getHasSeenStoryQuestionRespondersNuxTooltip(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
    public static final DeeplinkGateway hasSeenRespondersNuxTooltip = PrefsReader.booleanPref("story_question_responders_nux_tooltip", false);
}
