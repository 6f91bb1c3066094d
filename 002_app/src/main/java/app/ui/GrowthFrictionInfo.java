/*
 * Gives a typed view over a natively backed tree model that exposes a boolean flag and a nested
 * FrictionDetails tree. Each value is read from the backing data by a fixed field hash. The
 * generic getValueByHash lookup and the typed getters share those hashes. The field map from
 * TreeFieldMaps feeds both getFieldValues and the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class GrowthFrictionInfo extends HybridTreeModel implements GrowthFrictionInfoFields {
    @Override
    public final Object getValueByHash(int i) {
        // These hashes must stay identical to the ones in getFlag and getTree. The flag is boxed
        // so the generic path can return it as an Object, and any other hash throws.
        if (i == -815097976) {
            return Boolean.valueOf(getFlag());
        }
        if (i == -2079327108) {
            return getTree();
        }
        throw HashUtils3.unexpectedHash(i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return TreeFieldMaps.fieldsOf(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, TreeFieldMaps.fieldsOf(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTGrowthFrictionInfo";
    }

    public GrowthFrictionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final boolean getFlag() {
        return getBooleanValueByHashCode(-815097976);
    }

    @Override
    public final FrictionDetails getTree() {
        return (FrictionDetails) getTreeValueByHashCode(-2079327108, FrictionDetailsTree.class);
    }
}
