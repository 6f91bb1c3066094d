/*
 * Declares a boolean preference for whether the stories-template creator NUX inside clips was
 * seen, default false. Its bridges entry names a UserPreferences getter returning Z.
 */
package app.ui;

public abstract class StoriesTemplateClipsCreatorNuxPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoriesTemplateClipsCreatorNuxPrefs.class,
            "hasSeenStoriesTemplateInClipsCreatorNux",
            "getHasSeenStoriesTemplateInClipsCreatorNux(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
    public static final DeeplinkGateway hasSeenClipsCreatorNux = PrefsReader.booleanPref("stories_template_in_clips_has_seen_creator_nux", false);
}
