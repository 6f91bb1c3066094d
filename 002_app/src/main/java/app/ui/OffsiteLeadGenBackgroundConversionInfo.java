/*
 * Read-only view over a JNI-backed model map for a conversion info record. Each typed getter
 * fetches one field by integer key through the HybridMapModelBase lookups. Generic access by key,
 * the full field map and tree-updater creation are all delegated to ConversionFieldHelper.
 * getTypeName reports a fixed type string.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;

public final class OffsiteLeadGenBackgroundConversionInfo extends HybridMapModelBase implements OffsiteLeadGenConversionInfoModel {
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, ConversionFieldHelper.getFieldValues(this));
    }

    @Override
    public final Object getValue(int i) {
        return ConversionFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ConversionFieldHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGOffsiteLeadGenBackgroundConversionInfoDict";
    }

    @Override
    public final FormConfigModel getConversionInfo() {
        // The nested tree is built as OffsiteLeadGenFormConfigDict and cast to the interface type;
        // getItems likewise passes the element class for its list.
        return (FormConfigModel) getTreeValueByHashCode(-788508899, OffsiteLeadGenFormConfigDict.class);
    }

    @Override
    public final List getItems() {
        return getOptionalTreeListByHashCode(-1782234803, LeadGenQuestionCardInfoDict.class);
    }

    @Override
    public final Boolean isDismissible() {
        return getOptionalBooleanValueByHashCode(-634286772);
    }

    @Override
    public final String getTargetUrl() {
        return getStringValueByHashCode(-1892025045);
    }

    @Override
    public final String getTrackingToken() {
        return getStringValueByHashCode(-943802680);
    }

    /**
     * Takes the hybrid handle and hands it unchanged to the base class.
     */
    public OffsiteLeadGenBackgroundConversionInfo(HybridData hybridData) {
        super(hybridData);
    }
}
