/*
 * Native-backed model that reads each field from hybrid data by a fixed hash code, exposing a
 * timestamp, label, index and count. Indexed access and the field map both go through
 * PhoneNumberFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class XdtCpContent extends HybridMapModelBase implements CounterState8 {
    public XdtCpContent(HybridData data) {
        super(data);
    }

    @Override
    public final Object getItemAt(int index) {
        return PhoneNumberFields.getPhoneValue(this, index);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return PhoneNumberFields.toPhoneMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI updaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The tree updater is seeded with the same field map that getFieldValues returns.
        return ModelHelpers.newTreeUpdater(this, PhoneNumberFields.toPhoneMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTCpContent";
    }

    /**
     * The optional getters return boxed values, so the timestamp and count may be null, while
     * getIndex returns a primitive int.
     */
    @Override
    public final Long getTimestamp() {
        return getOptionalTimeValueByHashCode(1476052598);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(1792588495);
    }

    @Override
    public final int getIndex() {
        return getIntValueByHashCode(966326220);
    }

    @Override
    public final Integer getCount() {
        return getOptionalIntValueByHashCode(1481071862);
    }
}
