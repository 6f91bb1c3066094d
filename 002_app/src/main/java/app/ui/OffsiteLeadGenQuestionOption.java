/*
 * Typed view over a natively backed map model for a lead-gen question option. Its getters read
 * string fields by fixed integer keys. Generic access by key, the parameter map and the tree
 * updater all go through OptionMapper. createTreeUpdater builds a fresh parameter map from the
 * current values on each call.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class OffsiteLeadGenQuestionOption extends HybridMapModelBase implements OffsiteLeadGenQuestionOptionDict {
    public OffsiteLeadGenQuestionOption(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final Object getFieldValue(int i) {
        return OptionMapper.readField(this, i);
    }

    @Override
    public final String getId() {
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return OptionMapper.toParamMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Forces class initialization of TreeUpdaterJNI
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, OptionMapper.toParamMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGOffsiteLeadGenQuestionOptionDict";
    }

    @Override
    public final String getValue() {
        // getValue reads a different key from the one shared by getLabel and getId.
        return getStringValueByHashCode(111972721);
    }
}
