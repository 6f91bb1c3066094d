/*
 * Native-backed model that exposes a single id field. The field map, the tree updater and the
 * hash-code lookup all read the same getIdValue result.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class StorefrontStickerTappableData extends HybridMapModelBase implements StickerTappable {
    public StorefrontStickerTappableData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this static field makes sure TreeUpdaterJNI is initialised before the updater is
        // built.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        // Fills a new LinkedHashMap with just the "id" entry through
        // ModelHelpers.copyUnmodifiableMap.
        return ModelHelpers.copyUnmodifiableMap("id", getIdValue(), newLinkedHashMap);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }

    @Override
    public final Object getValueByHashCode(int i) {
        // Only key 3355, which is "id".hashCode() (105*31+100), resolves. Any other key throws the
        // error built by HashUtils3.unknownIdError.
        if (i == 3355) {
            return getId();
        }
        throw HashUtils3.unknownIdError(i);
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryStorefrontStickerTappableData";
    }
}
