/*
 * Gives typed access to an ad disclaimer record held in a native-backed hybrid map model. The URL,
 * description and display name are read from numbered string fields by ParcelListReader. Item
 * access and the full field map go through TreeModelHelpers. getTypeName returns a fixed type
 * name, and createTreeUpdater builds an updater from the current field map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class AdDisclaimerInfoDict extends HybridMapModelBase implements DictTreeModel {
    public AdDisclaimerInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getItemAt(int index) {
        return TreeModelHelpers.getItem(this, index);
    }

    @Override
    public final String getDescription() {
        return ParcelListReader.readStringField6(this);
    }

    @Override
    public final String getDisplayName() {
        return ParcelListReader.readStringField7(this);
    }

    @Override
    public final Map getFieldValues() {
        return TreeModelHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field makes sure TreeUpdaterJNI is initialized first.
        TreeUpdaterJNI treeUpdater = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with the field map as read at call time, so later edits go through
        // the returned updater.
        return MapFactory.newTreeUpdater(this, TreeModelHelpers.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTAdDisclaimerInfoDict";
    }

    @Override
    public final String getUrl() {
        return ParcelListReader.readStringField5(this);
    }
}
