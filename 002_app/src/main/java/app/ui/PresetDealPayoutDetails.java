/*
 * Exposes a natively backed model as a frame range with a timestamp. The start frame, end frame
 * and timestamp are read from the underlying data by fixed hash keys. Indexed access and whole-map
 * access go through ModelOps, and the tree updater is built from the current field values.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class PresetDealPayoutDetails extends HybridMapModelBase implements FrameRangeState {
    public PresetDealPayoutDetails(HybridData data) {
        super(data);
    }

    @Override
    public final int getStartFrame() {
        return this.getIntValueByHashCode(-871942904);
    }

    @Override
    public final Object getValueAt(int index) {
        return ModelOps.valueAt(this, index);
    }

    @Override
    public final long getTimestamp() {
        return this.getLongValueByHashCode(1939530292);
    }

    @Override
    public final int getEndFrame() {
        return this.getIntValueByHashCode(-389390392);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return ModelOps.fieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, ModelOps.fieldValues(this));
    }

    @Override
    public final String getTypeName() {
        // The type name is a fixed string, whatever the data holds.
        return "XDTPresetDealPayoutDetails";
    }
}
