/*
 * Exposes one list of asset recommendations, with each element built as
 * ClipsAssetRecommendationMetadata, from a natively backed model read by a fixed integer key.
 * getFieldValue, getFieldValues and createTreeUpdater all obtain the list through its getter.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;

public final class ClipsAssetRecommendationInfo extends HybridMapModelBase implements AssetRecommendationInfo {
    @Override
    public final List getAssetRecommendations() {
        return getTreeList(-1707992949, ClipsAssetRecommendationMetadata.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == -1707992949) {
            return getAssetRecommendations();
        }
        // Only the one list key is recognized; any other key throws.
        throw HashUtils3.unknownField(i);
    }

    public ClipsAssetRecommendationInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        return SerializationHelpers.putListEntry("asset_recommendations", getAssetRecommendations(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field triggers class initialization
        TreeUpdaterJNI i = TreeUpdaterJNI.$redex_init_class;
        // This reuses getFieldValues directly, so the updater's map always matches what
        // getFieldValues returns.
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsAssetRecommendationInfo";
    }
}
