/*
 * Declares a boolean preference for whether the story quiz responders NUX tooltip was seen,
 * default false. Its bridges getter returns Z.
 */
package app.ui;

public abstract class StoryQuizNuxPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoryQuizNuxPrefs.class,
            "hasSeenStoryQuizRespondersNuxTooltip",
            "getHasSeenStoryQuizRespondersNuxTooltip(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
    public static final DeeplinkGateway hasSeenRespondersNuxTooltip = PrefsReader.booleanPref("story_quiz_responders_nux_tooltip", false);
}
