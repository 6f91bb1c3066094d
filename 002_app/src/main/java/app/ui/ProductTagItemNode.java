/*
 * Exposes a product tag node with a category model, an optional pinned flag, string fields, and a
 * nested list of further tag nodes, so items can form a tree. Field lookup and the field map come
 * from TreeModelHelpersB, and the tree updater is seeded from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ProductTagItemNode extends HybridMapModelBase implements ProfileInfo {
    @Override
    public final CategoryInfo getCategory() {
        // The nested model type is resolved through TypeRegistry entry 185 before it is read by
        // hash.
        return (CategoryInfo) getModelByHash(738950403, TypeRegistry.lookup(185));
    }

    @Override
    public final Boolean getPinned() {
        return getOptionalBooleanValueByHashCode(742313895);
    }

    @Override
    public final String getHeader() {
        // Reads the same header hash as MediaItemsNode, but through getStringByHash.
        return getStringByHash(831846208);
    }

    @Override
    public final String getSection() {
        return JsonFieldReaders.getStringValue(this);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return TreeModelHelpersB.resolveField(this, i);
    }

    @Override
    public final String getRank() {
        return getStringValueByHashCode(3226745);
    }

    @Override
    public final List getItemList() {
        // Children are of this same class, so each child may hold its own item list.
        return getOptionalTreeListByHashCode(1181734520, ProductTagItemNode.class);
    }

    @Override
    public final String getSource() {
        return getStringValueByHashCode(-1156053310);
    }

    @Override
    public final String getCode() {
        return getDefaultString();
    }

    @Override
    public final String getStatus() {
        return getStringByHash(-438880763);
    }

    @Override
    public final Map getFieldValues() {
        return TreeModelHelpersB.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, TreeModelHelpersB.buildFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(1862);
    }

    public ProductTagItemNode(HybridData hybridData) {
        super(hybridData);
    }
}
