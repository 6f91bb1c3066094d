/*
 * Exposes one boolean, whether restore is allowed, from a natively backed model read by a fixed
 * integer key. It is offered as a primitive getter, through key dispatch, and as a map that also
 * feeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class ClipsAudioReattributionInfo extends HybridMapModelBase implements AudioReattributionInfo {
    @Override
    public final Object getFieldValue(int i) {
        if (i == -586140148) {
            return getShouldAllowRestore();
        }
        throw HashUtils3.unknownField(i);
    }

    @Override
    public final boolean getShouldAllowRestore() {
        return getBooleanValueByHashCode(-586140148);
    }

    public ClipsAudioReattributionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // The map value is read through JsonFieldReaders with the same key as
        // getShouldAllowRestore, rather than by calling that getter.
        return LayoutInflaterUtils.putValue("should_allow_restore", JsonFieldReaders.getBooleanValue(this, -586140148), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field triggers class initialization
        TreeUpdaterJNI i = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsAudioReattributionInfo";
    }
}
