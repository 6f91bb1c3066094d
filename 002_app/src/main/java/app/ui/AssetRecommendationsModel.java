/*
 * Holds one list of asset recommendations and exposes it three ways: by numeric field id through
 * getValue, through the typed getter, and as a one-entry map keyed "asset_recommendations".
 * Equality compares only the list, so two models built with different ids but equal lists are
 * equal.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AssetRecommendationsModel extends ObjectBase implements AssetRecommendations {
    public List assets;

    @Override
    public Object getValue(int fieldId) {
        // Any other id throws, so callers may pass only the single id this model declares.
        if (fieldId == -1707992949) return getAssets();
        throw ChangeTracker.unknownFieldException(fieldId);
    }

    @Override
    public List getAssets() { return assets; }

    @Override
    public Map getFieldValues() {
        LinkedHashMap map = ComposerUtils.newLinkedHashMap();
        return ParcelListReader.putListEntry("asset_recommendations", assets, map);
    }

    public AssetRecommendationsModel(String id) {
        super(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AssetRecommendationsModel)) return false;
        AssetRecommendationsModel other = (AssetRecommendationsModel) obj;
        return Checks.areEqual(this.assets, other.assets);
    }

    @Override
    public int hashCode() {
        return assets.hashCode();
    }
}
