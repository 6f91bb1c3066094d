/*
 * Declares an integer count of stories-template NUX dialog impressions in reels, default 0. Its
 * bridges entry names a UserPreferences getter returning I.
 */
package app.ui;

public abstract class StoriesTemplateReelsNuxPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoriesTemplateReelsNuxPrefs.class,
            "storiesTemplateInReelsNuxDialogImpressionCount",
            "getStoriesTemplateInReelsNuxDialogImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway reelsNuxDialogImpressionCount = PrefsReader.intPref("stories_template_in_reels_nux_dialog_impression_count", 0);
}
