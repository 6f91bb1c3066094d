/*
 * Natively backed model for a link range that implements VideoPreviewState. getPreviewSource
 * returns the linked OffsiteLeadGenTextLinkEntity tree, and getStartFrame and getEndFrame return
 * optional integers, so either may be null. Access by key, the parameter map and the tree updater
 * are delegated to TextEntityMapper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class OffsiteLeadGenTextLinkRange extends HybridMapModelBase implements VideoPreviewState {
    public OffsiteLeadGenTextLinkRange(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final OffsiteLeadGenTextLinkEntityDict getPreviewSource() {
        return (OffsiteLeadGenTextLinkEntityDict) getTreeValueByHashCode(-1298275357, OffsiteLeadGenTextLinkEntity.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return TextEntityMapper.readField(this, i);
    }

    @Override
    public final Integer getStartFrame() {
        // Returns Integer rather than int because the value is optional, so callers must check for
        // null before unboxing; getEndFrame has the same rule.
        return getOptionalIntValueByHashCode(-1106363674);
    }

    @Override
    public final Integer getEndFrame() {
        return getOptionalIntValueByHashCode(-1019779949);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return TextEntityMapper.toParamMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Forces class initialization of TreeUpdaterJNI
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, TextEntityMapper.toParamMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGOffsiteLeadGenTextLinkRangeDict";
    }
}
