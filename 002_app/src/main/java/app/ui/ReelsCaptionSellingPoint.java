/*
 * Exposes one caption selling point held in a native-backed hybrid model. Title and description
 * are read as strings by fixed field ids, and display text is read through
 * SerializationHelpers.readStringField6. Lookup by id and the field map both go through
 * CaptionSellingPointFields, and createTreeUpdater seeds its updater with that same map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class ReelsCaptionSellingPoint extends HybridMapModelBase implements CaptionSellingPoint {
    public ReelsCaptionSellingPoint(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-1544248201);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(50511102);
    }

    @Override
    public final Object getFieldById(int i) {
        return CaptionSellingPointFields.getField(this, i);
    }

    @Override
    public final String getDisplayText() {
        return SerializationHelpers.readStringField6(this);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return CaptionSellingPointFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds a new field map instead of calling getFieldValues, but both come from
        // CaptionSellingPointFields.toFieldMap.
        return ModelHelpers.newTreeUpdater(this, CaptionSellingPointFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsCaptionSellingPoint";
    }
}
