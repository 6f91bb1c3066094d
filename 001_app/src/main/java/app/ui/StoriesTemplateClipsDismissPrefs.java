/*
 * Declares a boolean preference for whether the stories-template clips creation NUX was dismissed,
 * default false. The key string carries a story_ prefix that the property name lacks.
 */
package app.ui;

public abstract class StoriesTemplateClipsDismissPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoriesTemplateClipsDismissPrefs.class,
            "hasDismissedStoriesTemplateClipsCreationNux",
            "getHasDismissedStoriesTemplateClipsCreationNux(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
    public static final DeeplinkGateway hasDismissedClipsCreationNux = PrefsReader.booleanPref("story_has_dismissed_stories_template_clips_creation_nux", false);
}
