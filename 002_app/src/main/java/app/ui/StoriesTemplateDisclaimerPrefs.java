/*
 * Declares one int user preference counting disclaimer impressions, stored under
 * stories_template_in_clips_camera_disclaimer_impression_count and 0 when unset, with a property
 * reference describing its getter.
 */
package app.ui;

public abstract class StoriesTemplateDisclaimerPrefs {

    public static final PropertyRef[] $$delegatedProperties;
    public static final PrefDelegate impressionCountPref;

    static {
        PropertyRef[] properties = {LayoutInflaterUtils.createPropertyInfo(StoriesTemplateDisclaimerPrefs.class, "storiesTemplateInClipsCameraDisclaimerImpressionCount", "getStoriesTemplateInClipsCameraDisclaimerImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
        $$delegatedProperties = properties;
        impressionCountPref = PrefsReader.getInt("stories_template_in_clips_camera_disclaimer_impression_count", 0);
    }
}
