/*
 * Groups the setup payload as three optional child trees: availability, payment config and
 * receiver info, each decoded into the matching class defined alongside it. SetupPayloadDictFields
 * handles key lookup and the field map shared by getFieldValues and createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class SetupPayloadDict extends HybridMapModelBase implements SetupPayloadDictModel {
    public SetupPayloadDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AvailabilityDictModel getAvailabilityInfo() {
        // The child is decoded as AvailabilityDict, so its two fields and their order come from
        // that class.
        return (AvailabilityDictModel) getTreeValueByHashCode(1997542747, AvailabilityDict.class);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return SetupPayloadDictFields.getField(this, i);
    }

    @Override
    public final PaymentConfigDictModel getPaymentConfig() {
        // Follows the same pattern as availability: the child is a PaymentConfigDict holding the
        // mode and the container types.
        return (PaymentConfigDictModel) getTreeValueByHashCode(968393960, PaymentConfigDict.class);
    }

    @Override
    public final ReceiverInfoDictModel getReceiverInfo() {
        return (ReceiverInfoDictModel) getTreeValueByHashCode(-755354819, ReceiverInfoDict.class);
    }

    @Override
    public final Map getFieldValues() {
        return SetupPayloadDictFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, SetupPayloadDictFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGMetaPaymentsSDKSetupPayloadDict";
    }
}
