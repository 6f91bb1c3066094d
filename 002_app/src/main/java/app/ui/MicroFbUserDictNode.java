/*
 * Exposes a model node with six string fields, each read by its own fixed hash. Lookup by hash and
 * the field map come from TreeModelHelpers, and the tree updater is seeded with that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MicroFbUserDictNode extends HybridMapModelBase implements MicroFbUserDictIntf {
    public MicroFbUserDictNode(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getString1() {
        return getStringValueByHashCode(-1067109423);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // TreeModelHelpers.resolveField decides which hashes are accepted and what happens for any
        // others.
        return TreeModelHelpers.resolveField(this, i);
    }

    @Override
    public final String getString2() {
        return getStringValueByHashCode(-1677176261);
    }

    @Override
    public final String getString3() {
        return getStringValueByHashCode(790482108);
    }

    @Override
    public final String getString4() {
        return getStringValueByHashCode(715085080);
    }

    @Override
    public final String getString5() {
        return getStringValueByHashCode(-1161037960);
    }

    @Override
    public final String getString6() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public final Map getFieldValues() {
        return TreeModelHelpers.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Recomputes the field map rather than reusing getFieldValues; both call the same builder.
        return MapFactory.newTreeUpdater(this, TreeModelHelpers.buildFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMicroFbUserDict";
    }
}
