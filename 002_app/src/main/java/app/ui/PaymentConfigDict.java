/*
 * Models a payment configuration with a payment mode string and an optional list of supported
 * container types, each read by a fixed key. getFieldByHash dispatches those two keys inline.
 * getFieldValues and createTreeUpdater build identical ordered maps with paymentMode first.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PaymentConfigDict extends HybridMapModelBase implements PaymentConfigDictModel {
    public PaymentConfigDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Keys must match the getters below; any other key reaches the thrown error.
        if (i == -1540592439) {
            return getPaymentMode();
        }
        if (i == -86008634) {
            return getSupportedContainerTypes();
        }
        throw HashUtils3.invalidFieldHash(i);
    }

    @Override
    public final String getPaymentMode() {
        return getStringValueByHashCode(-1540592439);
    }

    @Override
    public final List getSupportedContainerTypes() {
        return getOptionalStringListByHashCode(-86008634);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putField("paymentMode", getPaymentMode(), map);
        // putFieldAndGet adds the last entry and yields the map that is returned, so it ends the
        // chain. createTreeUpdater repeats these steps and must keep the same names and order.
        return ModelHelpers.putFieldAndGet("supportedContainerTypes", getSupportedContainerTypes(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putField("paymentMode", getPaymentMode(), map);
        return ModelHelpers.createTreeUpdater(this, ModelHelpers.putFieldAndGet("supportedContainerTypes", getSupportedContainerTypes(), map));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGMetaPaymentsSDKPaymentConfigDict";
    }
}
