/*
 * Exposes a model node for a list of items with header, footer, body, caption, label and code
 * strings. Field lookup by hash and the field map both come from TreeModelHelpersA, and the tree
 * updater is built from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class MediaItemsNode extends HybridMapModelBase implements ItemListInfo {
    public MediaItemsNode(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getHeader() {
        return getStringValueByHashCode(831846208);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return TreeModelHelpersA.resolveField(this, i);
    }

    @Override
    public final String getFooter() {
        return getStringValueByHashCode(-1268861541);
    }

    @Override
    public final String getBody() {
        return getStringValueByHashCode(1212885833);
    }

    @Override
    public final String getCaption() {
        return getStringValueByHashCode(-1624294830);
    }

    @Override
    public final String getLabel() {
        return ParcelListReader.readStringField1(this);
    }

    @Override
    public final String getCode() {
        return ParcelListReader.readStringField7(this);
    }

    @Override
    public final Map getFieldValues() {
        return TreeModelHelpersA.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the map again instead of calling getFieldValues; both go through
        // TreeModelHelpersA.buildFieldMap.
        return MapFactory.newTreeUpdater(this, TreeModelHelpersA.buildFieldMap(this));
    }

    @Override
    public final List getItems() {
        // Each element is read as a ProductTagItemNode under one fixed list hash.
        return getTreeList(100526016, ProductTagItemNode.class);
    }

    @Override
    public final String getTypeName() {
        // The type name comes from StringTable entry 1861 rather than a literal.
        return StringTable.getString(1861);
    }
}
