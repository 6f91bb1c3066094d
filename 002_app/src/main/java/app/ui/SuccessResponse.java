/*
 * Wraps a response with a single optional success flag read by hash code. getFieldByHash,
 * getFieldValues and the tree updater each expose only that one field, and any other field id
 * throws.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SuccessResponse extends GraphQLTreeBase implements SuccessResponseIntf {
    public SuccessResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldByHash(int id) {
        if (id == -1867169789) {
            return this.getOptionalIsSuccess();
        }
        throw ChangeTracker.unknownFieldError(id);
    }

    @Override
    public Boolean getOptionalIsSuccess() {
        return this.getOptionalBooleanValueByHashCode(-1867169789);
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap fieldValues = ComposerUtils.createLinkedHashMap();
        // The map holds one entry, "success", whose value is null when the flag is absent.
        return MapFactory.copyUnmodifiableMap("success", this.getOptionalBooleanValueByHashCode(-1867169789), fieldValues);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded from getFieldValues, so it carries that single entry.
        return MapFactory.newTreeUpdater(this, this.getFieldValues());
    }

    @Override
    public String getTypeName() {
        // The type name comes from StringTable2 at index 176 rather than from a literal.
        return StringTable2.getString(176);
    }
}
