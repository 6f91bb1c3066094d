/*
 * Declares a boolean preference for whether the background and/or music pinning NUX dialog was
 * seen, default false. The key string omits the has_seen wording used in the property name.
 */
package app.ui;

public abstract class StoriesTemplateMusicNuxPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoriesTemplateMusicNuxPrefs.class,
            "hasSeenStoriesTemplateBackgroundAndOrMusicPinningNuxDialog",
            "getHasSeenStoriesTemplateBackgroundAndOrMusicPinningNuxDialog(Lcom/dalnera/preferences/user/UserPreferences;)Z",
            1)};
    public static final DeeplinkGateway hasSeenMusicPinningNuxDialog = PrefsReader.booleanPref("stories_template_background_and_or_music_pinning_nux_dialog", false);
}
