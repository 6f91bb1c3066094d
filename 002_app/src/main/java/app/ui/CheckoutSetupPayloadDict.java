/*
 * Exposes a single nested tree field of a natively backed map model. getProfileInfo reads it by
 * its int key, getValue answers only that key, and getFieldValues puts the same value under
 * "checkoutSetupPayload" in a new linked map. createTreeUpdater passes that map, together with
 * this model, to MapFactory.newTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class CheckoutSetupPayloadDict extends HybridMapModelBase implements MediaInfoProvider {
    public CheckoutSetupPayloadDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final ProfileInfoModel getProfileInfo() {
        // The tree is requested as SetupPayloadDict and then cast to ProfileInfoModel, so a
        // non-null value that is not a ProfileInfoModel fails here with ClassCastException.
        return (ProfileInfoModel) getTreeValueByHashCode(-1004744521, SetupPayloadDict.class);
    }

    @Override
    public final Object getValue(int i) {
        // Any other key throws the exception built by ChangeTracker.unknownField instead of
        // returning null.
        if (i != -1004744521) {
            throw ChangeTracker.unknownField(i);
        }
        return getProfileInfo();
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap newLinkedMap = ComposerUtils.newLinkedMap();
        return MapPutHelper.putValue(getProfileInfo(), "checkoutSetupPayload", newLinkedMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTIGMetaPaymentsSDKIABPostClickDataExtensionDict";
    }
}
