/*
 * Declares one int user preference that counts gallery tooltip impressions, with its property
 * metadata.
 */
package app.ui;

public abstract class MetaGalleryTooltipPreferences {
    public static final PropertyInfo[] preferenceKeys = {ReflectionUtils.propertyReference(MetaGalleryTooltipPreferences.class,
            "metaGalleryTooltipImpressionCount",
            "getMetaGalleryTooltipImpressionCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    /**
     * Reads 0 until something is stored, so a first check sees no impressions.
     */
    public static final DeeplinkGateway impressionCountKey = PrefsReader.intPreference("meta_gallery_tooltip_impression_count", 0);
}
