/*
 * A tree model with no readable fields: index access always throws and the field map is empty.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class StoryNotifyMeTappableData extends HybridMapModelBase implements NotifyMeTappableData {
    public StoryNotifyMeTappableData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldAt(int index) {
        // Every index is unknown, so this always throws.
        throw HashUtils3.newUnknownFieldException(index);
    }

    @Override
    public Map getFieldValues() {
        return SerializationHelpers.emptyLinkedMap();
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with an empty map, matching getFieldValues.
        return ModelHelpers.newTreeUpdater(this, SerializationHelpers.emptyLinkedMap());
    }

    @Override
    public String getTypeName() {
        return "XDTStoryNotifyMeTappableData";
    }
}
