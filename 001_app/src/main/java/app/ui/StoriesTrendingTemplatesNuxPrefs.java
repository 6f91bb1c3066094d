/*
 * Declares an integer count of trending-templates NUX dialog impressions, default 0. The property
 * name mirrors the key string, and its bridges getter descriptor ends in I, an int.
 */
package app.ui;

public abstract class StoriesTrendingTemplatesNuxPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoriesTrendingTemplatesNuxPrefs.class,
            "storiesAytPogTrendingTemplatesNuxDialogImpressionCount",
            "getStoriesAytPogTrendingTemplatesNuxDialogImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I",
            1)};
    public static final DeeplinkGateway nuxDialogImpressionCount = PrefsReader.intPref("stories_ayt_pog_trending_templates_nux_dialog_impression_count", 0);
}
