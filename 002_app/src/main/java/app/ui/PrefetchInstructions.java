/*
 * A typed read-only view over a native-backed model, with two optional doubles and four optional
 * flags, each read by a fixed hash code. Building the field map, building the tree updater and
 * looking up a field by hash code all go through PrefetchInstructionsFields, so new fields must be
 * added there as well.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class PrefetchInstructions extends HybridMapModelBase implements PrefetchInstructionsModel {
    @Override
    public final String getTypeName() {
        return "XDTPrefetchInstructions";
    }

    @Override
    public final Double getFirstDouble() {
        return getOptionalDoubleValueByHashCode(473611392);
    }

    @Override
    public final Double getSecondDouble() {
        return getOptionalDoubleValueByHashCode(90716632);
    }

    @Override
    public final Boolean getFirstFlag() {
        return getOptionalBooleanValueByHashCode(-1467567466);
    }

    @Override
    public final Boolean getSecondFlag() {
        return getOptionalBooleanValueByHashCode(-388043856);
    }

    @Override
    public final Boolean getThirdFlag() {
        return getOptionalBooleanValueByHashCode(1360057453);
    }

    @Override
    public final Boolean getFourthFlag() {
        return getOptionalBooleanValueByHashCode(-1057274877);
    }

    @Override
    public final java.util.Map toFieldMap() {
        return PrefetchInstructionsFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before it is used.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Builds the updater from the same map that toFieldMap returns.
        return ModelHelpers.createTreeUpdater(this, PrefetchInstructionsFields.toMap(this));
    }

    @Override
    public final Object getFieldValue(int i) {
        // The hash code passed in is resolved by PrefetchInstructionsFields, not by a switch in
        // this class.
        return PrefetchInstructionsFields.getField(this, i);
    }

    /**
     * The HybridData goes to the base class. This class keeps no fields of its own.
     */
    public PrefetchInstructions(HybridData hybridData) {
        super(hybridData);
    }
}
