/*
 * Models receiver info as an id, a name and an optional list of target ids, each read by its own
 * key. ReceiverInfoDictFields handles key lookup and builds the field map that getFieldValues
 * returns and createTreeUpdater wraps.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ReceiverInfoDict extends HybridMapModelBase implements ReceiverInfoDictModel {
    public ReceiverInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return ReceiverInfoDictFields.getField(this, i);
    }

    @Override
    public final String getId() {
        // The id and the name both use the plain string accessor, unlike the required one in the
        // component models.
        return getStringValueByHashCode(3355);
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final List getTargetIds() {
        return getOptionalStringListByHashCode(-2061923727);
    }

    @Override
    public final Map getFieldValues() {
        return ReceiverInfoDictFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, ReceiverInfoDictFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGMetaPaymentsSDKReceiverInfoDict";
    }
}
