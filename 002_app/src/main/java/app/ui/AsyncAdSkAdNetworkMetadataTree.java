/*
 * Exposes a natively backed ad attribution record through typed getters, each reading one field
 * from the hybrid tree by a fixed integer hash key. Some string getters use one lookup method and
 * some use another. The field-by-index view, the map view and the tree updater all go through the
 * shared AdAttributionFields helpers, so a new field needs a getter here and an entry in those
 * helpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class AsyncAdSkAdNetworkMetadataTree extends HybridMapModelBase implements AdAttribution {
    public AsyncAdSkAdNetworkMetadataTree(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getAdUnitId() {
        return optionalStringByHash(-751766405);
    }

    @Override
    public final String getAdvertiserId() {
        return getStringValueByHashCode(105002991);
    }

    @Override
    public final String getAdSlotId() {
        return optionalStringByHash(1746327190);
    }

    @Override
    public final String getCreativeId() {
        return optionalStringByHash(-112459839);
    }

    @Override
    public final Object getFieldAtIndex(int i) {
        return AdAttributionFields.getAdAttributionField(this, i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return AdAttributionFields.toAdAttributionMap(this);
    }

    @Override
    public final Long getExpiryTime() {
        // The only non-string field: it is read through a time lookup and returned as a boxed
        // Long.
        return getOptionalTimeValueByHashCode(55126294);
    }

    @Override
    public final String getLandingUrl() {
        return getStringValueByHashCode(169959322);
    }

    @Override
    public final String getNetworkName() {
        return optionalStringByHash(-910320890);
    }

    @Override
    public final String getPlacementId() {
        return optionalStringByHash(-1318255029);
    }

    @Override
    public final String getRequestToken() {
        return getStringValueByHashCode(1073584312);
    }

    @Override
    public final String getVersion() {
        return getStringValueByHashCode(351608024);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The updater is seeded with a field map that is rebuilt from the getters on each call.
        return ModelHelpers.newTreeUpdater(this, AdAttributionFields.toAdAttributionMap(this));
    }

    @Override
    public final String getTypeName() {
        // The same fixed type name is returned for every instance, whatever its field values.
        return "XDTAsyncAdSKAdNetworkMetadata";
    }
}
