/*
 * Exposes a model node with one string field, its background colour, read by a fixed hash. Lookup,
 * field map, tree updater and diff builder all rely on that same hash, so a change to it must be
 * made everywhere in this class.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class MediaBackgroundColorNode extends HybridMapModelBase implements MediaBackgroundColorIntf {
    public MediaBackgroundColorNode(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getBackgroundColor() {
        return getStringValueByHashCode(2036780306);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Any other hash is rejected with the exception from ChangeTracker.unknownIndex.
        if (i != 2036780306) {
            throw ChangeTracker.unknownIndex(i);
        }
        return getBackgroundColor();
    }

    @Override
    public final Map getFieldValues() {
        return JsonFieldReaders.fillMapFromString(this, "background_color", ComposerUtils.newLinkedHashMap(), 2036780306);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with the current field map from getFieldValues.
        return MapFactory.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final TypedModelBuilder buildDiff(MediaBackgroundColorIntf other) {
        String backgroundColor;
        String stringValueByHashCode = getStringValueByHashCode(2036780306);
        // The other node's colour wins when it is non-null; otherwise this node's value is kept,
        // which may itself be null.
        if (other.getBackgroundColor() != null) {
            backgroundColor = other.getBackgroundColor();
        } else {
            backgroundColor = stringValueByHashCode;
        }
        TypedModelBuilder d = new TypedModelBuilder("XDTMediaBackgroundColor");
        d.value = backgroundColor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return d;
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaBackgroundColor";
    }
}
