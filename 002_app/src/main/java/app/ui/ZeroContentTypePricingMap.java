/*
 * Read-only view over a natively backed pricing map record. Every getter reads a string field by a
 * fixed integer key, so even the amount comes back as a String. Per-field lookup, the whole-record
 * map and the tree updater's seed all go through UploadSurfaceMapper. This keeps the map and the
 * single-field access consistent with each other.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ZeroContentTypePricingMap extends HybridMapModelBase implements PricingMapIntf {
    public ZeroContentTypePricingMap(HybridData nativeRef) {
        super(nativeRef);
    }

    @Override
    public final String getPricingId() {
        return getStringValueByHashCode(1428094913);
    }

    @Override
    public final Object getFieldAt(int fieldId) {
        // Field lookup by id is delegated to the shared mapper instead of being switched on here.
        return UploadSurfaceMapper.surfaceForKey(this, fieldId);
    }

    @Override
    public final String getPricingTitle() {
        return getStringValueByHashCode(3359524);
    }

    @Override
    public final String getPricingCurrency() {
        return getStringValueByHashCode(1750575514);
    }

    @Override
    public final String getPricingAmount() {
        // The amount is stored and returned as a String. Callers that need arithmetic must parse
        // it themselves.
        return getStringValueByHashCode(106642994);
    }

    @Override
    public final String getPricingLabel() {
        return getStringValueByHashCode(112202875);
    }

    @Override
    public final String getPricingDescription() {
        return getStringValueByHashCode(58066501);
    }

    @Override
    public final String getPricingUrl() {
        return getStringValueByHashCode(117588);
    }

    @Override
    public final String getPricingType() {
        return getStringValueByHashCode(-892481938);
    }

    @Override
    public final String getTypeName() {
        return "XDTZeroContentTypePricingMap";
    }

    @Override
    public final Map getFieldValues() {
        return UploadSurfaceMapper.toSurfaceMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;

        // The updater starts from the same map that getFieldValues returns, computed again on this
        // call.
        return ModelHelpers.newTreeUpdater(this, UploadSurfaceMapper.toSurfaceMap(this));
    }
}
