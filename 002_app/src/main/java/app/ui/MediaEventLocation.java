/*
 * Read-only view over a natively backed event location record. Strings and coordinates are read
 * from the hybrid map by fixed integer keys. Latitude and longitude come back as boxed Double, so
 * callers must handle null. Field lookup, the full map and the tree updater all go through
 * MediaEventLocationUtil, and getName is served by a shared JSON reader helper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MediaEventLocation extends HybridMapModelBase implements MediaEventLocationIntf {
    public MediaEventLocation(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getCityName() {
        return getStringValueByHashCode(-1147692044);
    }

    @Override
    public final String getAddress() {
        return getStringValueByHashCode(3053931);
    }

    @Override
    public final Object getFieldAt(int fieldId) {
        return MediaEventLocationUtil.getLocationField(this, fieldId);
    }

    @Override
    public final Double getLatitude() {
        // The boxed return type lets an absent coordinate come back as null rather than a default
        // number, so check for null before unboxing.
        return getOptionalDoubleValueByHashCode(106911);
    }

    @Override
    public final Double getLongitude() {
        return getOptionalDoubleValueByHashCode(107301);
    }

    @Override
    public final String getPlaceId() {
        return readStringByHash(1858938707);
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaEventLocation";
    }

    @Override
    public final Map getFieldValues() {
        return MediaEventLocationUtil.locationToMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, MediaEventLocationUtil.locationToMap(this));
    }

    @Override
    public final String getName() {
        // The name is not read by key here: the shared helper receives the whole model and decides
        // which value to return.
        return JsonFieldReaders.getDefaultStringValue(this);
    }
}
