/*
 * Wraps natively held data as a model with two optional fields, a string list of availability
 * conditions and an isAvailable flag, each read by a fixed integer key. getFieldByHash maps a key
 * to the matching getter. getFieldValues and createTreeUpdater both build the same ordered
 * name-to-value map, so the generic and typed views stay in step.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AvailabilityDict extends HybridMapModelBase implements AvailabilityDictModel {
    public AvailabilityDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getAvailabilityConditions() {
        return getOptionalStringListByHashCode(-765758861);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Each key here must equal the one its getter reads; any other key falls through to the
        // thrown error instead of returning null.
        if (i == -765758861) {
            return getAvailabilityConditions();
        }
        if (i == 444517567) {
            return getIsAvailable();
        }
        throw HashUtils3.invalidFieldHash(i);
    }

    @Override
    public final Boolean getIsAvailable() {
        return getOptionalBooleanValueByHashCode(444517567);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putField("availabilityConditions", getAvailabilityConditions(), map);
        return ModelHelpers.putFieldAndGet("isAvailable", getIsAvailable(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putField("availabilityConditions", getAvailabilityConditions(), map);
        return ModelHelpers.createTreeUpdater(this, ModelHelpers.putFieldAndGet("isAvailable", getIsAvailable(), map));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGMetaPaymentsSDKAvailabilityDict";
    }
}
