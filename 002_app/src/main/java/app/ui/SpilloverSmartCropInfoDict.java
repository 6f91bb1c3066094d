/*
 * Model backed by HybridData with two optional Double fields, a crop height and a crop offset,
 * each read by a fixed hash code. getValueByHash sends those codes to the getters. getFieldValues
 * and createTreeUpdater both put the fields into a LinkedHashMap under crop_height and
 * crop_offset.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SpilloverSmartCropInfoDict extends HybridMapModelBase implements CropParamsSource {
    public SpilloverSmartCropInfoDict(HybridData data) {
        super(data);
    }

    @Override
    public final Object getValueByHash(int i) {
        // Only the two field codes are known; any other code throws.
        switch (i) {
            case 1912459702:
                return getCropHeight();
            case 2113709346:
                return getCropOffset();
            default:
                throw HashUtils.unknownHashException(i);
        }
    }

    @Override
    public final Double getCropHeight() {
        return getOptionalDoubleValueByHashCode(1912459702);
    }

    @Override
    public final Double getCropOffset() {
        return getOptionalDoubleValueByHashCode(2113709346);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = RuntimeHelpers.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("crop_height", getCropHeight(), map);
        // crop_height goes in only when it is non-null, while crop_offset goes through
        // copyUnmodifiableMap, and the map that call returns is what the method returns.
        return ModelHelpers.copyUnmodifiableMap("crop_offset", getCropOffset(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The same map is built afresh on each call and passed to newTreeUpdater.
        LinkedHashMap map = RuntimeHelpers.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("crop_height", getCropHeight(), map);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("crop_offset", getCropOffset(), map));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGSpilloverSmartCropInfoDict";
    }
}
