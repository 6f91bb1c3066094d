/*
 * A NumericInfo view over a HybridMapModelBase map that exposes limit, offset and total count as
 * optional integers, plus an optional flag. Every getter reads its value by integer key through an
 * optional accessor and returns a boxed type instead of a primitive.
 * PhoneVerificationSettingsHelper handles key-based lookup and builds the name-to-value map that
 * createTreeUpdater hands to MapFactory.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class PhoneVerificationSettingsDictRecord extends HybridMapModelBase implements NumericInfo {
    public PhoneVerificationSettingsDictRecord(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        // Key dispatch is delegated to PhoneVerificationSettingsHelper, so that helper must know
        // every key the getters below use.
        return PhoneVerificationSettingsHelper.getField(this, i);
    }

    @Override
    public final Integer getLimit() {
        // Returns a boxed Integer from the optional accessor, so unboxing it straight into an int
        // throws if it is null; getOffset and getTotalCount behave the same way.
        return getOptionalIntValueByHashCode(77512085);
    }

    @Override
    public final Integer getOffset() {
        return getOptionalIntValueByHashCode(471049003);
    }

    @Override
    public final Integer getTotalCount() {
        return getOptionalIntValueByHashCode(727481742);
    }

    @Override
    public final Boolean getFlag() {
        // Also boxed, so unboxing a null Boolean into a boolean would throw.
        return getOptionalBooleanValueByHashCode(-1119215292);
    }

    @Override
    public final Map getFieldValues() {
        return PhoneVerificationSettingsHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTPhoneVerificationSettingsDictRecord";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, PhoneVerificationSettingsHelper.getFieldValues(this));
    }
}
