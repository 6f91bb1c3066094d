/*
 * Declares an integer count of eyebrow CTA tooltip impressions for stories templates in clips,
 * default 0. Its bridges entry names a UserPreferences getter whose descriptor ends in I.
 */
package app.ui;

public abstract class StoriesTemplateEyebrowPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(StoriesTemplateEyebrowPrefs.class,
            "storiesTemplateInClipsEyebrowCtaTooltipImpressionCount",
            "getStoriesTemplateInClipsEyebrowCtaTooltipImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I",
            1)};
    public static final DeeplinkGateway eyebrowCtaTooltipImpressionCount = PrefsReader.intPref("stories_template_in_clips_eyebrow_cta_tooltip_impression_count", 0);
}
