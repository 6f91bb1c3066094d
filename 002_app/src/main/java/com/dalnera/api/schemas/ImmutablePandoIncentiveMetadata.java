/*
 * Exposes two string fields, incentive_id and merchant_id, each read by key through the non-null
 * lookup form. getFieldValue routes a key to a getter. getFieldMap reads both values by key
 * directly instead of through the getters. toTreeUpdater reuses getFieldMap, so in this class the
 * field list is written once.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.ModelCreator;
import X.ParcelableCreator;
import X.PandoModelBase;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class ImmutablePandoIncentiveMetadata extends PandoModelBase implements IncentiveMetadataIntf {
    /**
     * Android unparcels this model through the static CREATOR, a ModelCreator built with 18.
     */
    public static final ParcelableCreator CREATOR = new ModelCreator(18);

    public ImmutablePandoIncentiveMetadata(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The merchant key is tested first; any other key throws.
        if (i == 574223090) {
            return getMerchantId();
        }
        if (i == 1853315183) {
            return getIncentiveId();
        }
        throw TimeUtils.unknownHashCode(i);
    }

    @Override
    public final String getIncentiveId() {
        return getNonNullStringValueByHashCode(1853315183);
    }

    @Override
    public final String getMerchantId() {
        return getNonNullStringValueByHashCode(574223090);
    }

    @Override
    public final Map getFieldMap() {
        Map putField;
        AbstractMap map = CoroutineUtils.newLinkedHashMap();
        // Reads by the same key that getIncentiveId uses instead of calling the getter, so
        // changing a key means changing it in both places.
        map.put("incentive_id", getNonNullStringValueByHashCode(1853315183));
        // The last field goes through ConfigUtils.putField, whose result is returned, rather than
        // GraphQLBooleanReader.putField as in sibling models.
        putField = ConfigUtils.putField("merchant_id", getNonNullStringValueByHashCode(574223090), map);
        return putField;
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdater;
        // Calling getFieldMap keeps the updater's fields in step with the field map without a
        // second copy.
        treeUpdater = GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
        return treeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIncentiveMetadata";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
