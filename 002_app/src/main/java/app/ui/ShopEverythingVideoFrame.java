/*
 * Hybrid-backed model with two fields, an everstore handle string and a frame timestamp Long, each
 * read by a fixed integer key. getFieldValue dispatches a key to the matching getter;
 * getFieldValues and createTreeUpdater each build the same ordered map of the two fields, the
 * latter passing it to ModelHelpers.newTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShopEverythingVideoFrame extends HybridMapModelBase implements EverstoreInfo {
    public ShopEverythingVideoFrame(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getEverstoreHandle() {
        return getStringValueByHashCode(-275654812);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == -275654812) {
            return getEverstoreHandle();
        }
        if (i == -161750271) {
            return getFrameTimestampMs();
        }
        // Any key other than the handle and timestamp keys throws the exception from HashUtils3.
        throw HashUtils3.newUnknownFieldException(i);
    }

    @Override
    public final Long getFrameTimestampMs() {
        return getOptionalTimeValueByHashCode(-161750271);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("everstore_handle", getEverstoreHandle(), map);
        // The timestamp entry is added last by copyUnmodifiableMap, whose return value becomes the
        // result.
        return ModelHelpers.copyUnmodifiableMap("frame_timestamp_ms", getFrameTimestampMs(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // This map is rebuilt step by step instead of calling getFieldValues, so a change to
        // either method must be copied to the other.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("everstore_handle", getEverstoreHandle(), map);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("frame_timestamp_ms", getFrameTimestampMs(), map));
    }

    @Override
    public final String getTypeName() {
        return "XDTShopEverythingVideoFrame";
    }
}
