/*
 * Read-only view over a natively backed media attribution record. Most getters read a string field
 * by a fixed integer key. The target getter instead converts a raw string through a
 * TypeDispatcher, and the name is read through ParcelListReader. Per-field lookup and the
 * whole-record map go through MediaAttributionUtil. The tree updater is seeded from that same map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MediaAttributionData extends HybridMapModelBase implements MediaAttributionIntf {

    public MediaAttributionData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AttributionObjectTarget getAttributionTarget() {
        // The raw value is read as a string first. It only becomes a typed target after dispatch.
        String readStringHash = readStringByHash(115027706);

        // Dispatcher 324 turns the stored string into an object. The cast below throws
        // ClassCastException if it returns anything other than an AttributionObjectTarget.
        Object result = TypeDispatcher
                .create(324)
                .invoke(readStringHash);

        return (AttributionObjectTarget) result;
    }

    @Override
    public final String getAttributionName() {
        // The name is read by a shared helper that takes this model, not by a direct key lookup
        // here.
        return ParcelListReader.readAttributionName(this);
    }

    @Override
    public final String getAttributionId() {
        return getStringValueByHashCode(1615269514);
    }

    @Override
    public final Object getFieldAt(int fieldId) {
        return MediaAttributionUtil.getAttributionField(this, fieldId);
    }

    @Override
    public final String getAttributionUrl() {
        return getStringValueByHashCode(-862726116);
    }

    @Override
    public final String getAttributionType() {
        return getStringValueByHashCode(-2095959400);
    }

    @Override
    public final String getAttributionLabel() {
        return getStringValueByHashCode(595392119);
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaAttributionData";
    }

    @Override
    public final Map getFieldValues() {
        return MediaAttributionUtil.attributionToMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, MediaAttributionUtil.attributionToMap(this));
    }
}
