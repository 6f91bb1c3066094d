/*
 * Describes one recommended media asset from a natively backed model: a title, a subtitle, a media
 * type, a thumbnail image URL and a media id, each read by a fixed integer key. Key dispatch and
 * map building are delegated to AssetRecommendationMetadataHelper, so getFieldValue,
 * getFieldValues and the tree updater all share that helper's field set.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

public final class ClipsAssetRecommendationMetadata extends HybridMapModelBase implements MediaItem7 {
    public ClipsAssetRecommendationMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getNonNullString(-373202742);
    }

    @Override
    public final String getSubtitle() {
        return getNonNullString(2129567354);
    }

    @Override
    public final MediaType getMediaType() {
        // Unlike the string getters, the media type goes through a shared enum decoder and is then
        // cast to MediaType.
        return (MediaType) SerializationHelpers.getEnumValue(this, TypeDispatcher.create(44), 2129769257);
    }

    @Override
    public final ImageUrl getThumbnail() {
        return getImageUrl(-22609914);
    }

    @Override
    public final String getMediaId() {
        // The media id uses the plain string reader, while title and subtitle use
        // getNonNullString.
        return getStringValueByHashCode(96965648);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AssetRecommendationMetadataHelper.getFieldValue(this, i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return AssetRecommendationMetadataHelper.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field triggers class initialization
        TreeUpdaterJNI i = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, AssetRecommendationMetadataHelper.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsAssetRecommendationMetadata";
    }
}
