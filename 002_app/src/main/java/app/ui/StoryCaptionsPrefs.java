/*
 * Declares one boolean user preference stored under generate_captions_for_story_videos, false when
 * unset, with a property reference describing its getter.
 */
package app.ui;

public abstract class StoryCaptionsPrefs {

    public static final PropertyRef[] $$delegatedProperties;
    public static final PrefDelegate generateCaptionsPref;

    static {
        PropertyRef[] properties = {LayoutInflaterUtils.createPropertyInfo(StoryCaptionsPrefs.class, "shouldGenerateCaptionsForStoryVideos", "getShouldGenerateCaptionsForStoryVideos(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
        $$delegatedProperties = properties;
        generateCaptionsPref = PrefsReader.getBoolean("generate_captions_for_story_videos", false);
    }
}
