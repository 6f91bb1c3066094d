/*
 * Read-only view over a natively backed topic bridge record, exposed through the trend bridge
 * interface. String getters read fields by fixed integer keys, except the bridge type, which goes
 * through ParcelListReader. Per-field access, the whole-record map and the tree updater all use
 * TrendBridgeInfoUtils. The type name string tags the record for those helpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MediaTopicBridgeInfo extends HybridMapModelBase implements TrendBridgeInfoIntf {

    public MediaTopicBridgeInfo(HybridData nativeRef) {
        super(nativeRef);
    }

    @Override
    public final String getTopicId() {
        return getStringValueByHashCode(461177713);
    }

    @Override
    public final String getTopicName() {
        return getStringValueByHashCode(-1266754687);
    }

    @Override
    public final String getBridgeType() {
        // The bridge type comes from a shared helper that receives the model itself, not from a
        // direct key read.
        return ParcelListReader.readBridgeType(this);
    }

    @Override
    public final String getBridgeUrl() {
        // These two getters use readStringByHash instead of getStringValueByHashCode. Keep the
        // accessor matched to the key when editing.
        return readStringByHash(1394945789);
    }

    @Override
    public final String getBridgeTitle() {
        return readStringByHash(34537526);
    }

    @Override
    public final String getBridgeImageUrl() {
        return getStringValueByHashCode(118815);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGMediaTopicBridgeInfo";
    }

    @Override
    public final Object getFieldAt(int fieldId) {
        return TrendBridgeInfoUtils.getTrendBridgeField(this, fieldId);
    }

    @Override
    public final Map getFieldValues() {
        return TrendBridgeInfoUtils.trendBridgeToMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, TrendBridgeInfoUtils.trendBridgeToMap(this));
    }
}
