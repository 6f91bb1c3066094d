/*
 * Read-only view holding a single id field, pk, available by getter, by key and as a one-entry
 * map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class VisualRepliesOriginalMediaInfo extends HybridMapModelBase implements VisualRepliesOriginalMediaFields {
    public VisualRepliesOriginalMediaInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The key 3579 here has to match the one used in getPk and toMap; any other key throws.
        if (i == 3579) {
            return getPk();
        }
        throw HashUtils3.newIllegalFieldIndex(i);
    }

    @Override
    public final String getPk() {
        return getIdStringField(3579);
    }

    @Override
    public final java.util.Map toMap() {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        return MapHelpers.withEntry("pk", getIdStringField(3579), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, toMap());
    }

    @Override
    public final String getTypeName() {
        return "XDTVisualRepliesOriginalMediaInfo";
    }
}
