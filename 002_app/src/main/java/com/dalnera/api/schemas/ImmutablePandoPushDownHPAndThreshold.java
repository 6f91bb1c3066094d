/*
 * Wraps a native-backed tree holding an optional integer hp and an optional floating-point time
 * threshold. It exposes them by getter, by numeric key and as an ordered name-to-value map.
 * getFieldValue dispatches each of the two keys the getters read to that getter and throws for
 * anything else. getFieldMap and createUpdater each build the same two-entry map, and the updater
 * is created from it.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.MapPutHelper;
import X.PandoModelBaseAlt;
import X.StringTable;
import X.TimeUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoPushDownHPAndThreshold extends PandoModelBaseAlt implements PushDownHPAndThreshold {
    public static final TreeCreator CREATOR = new IndexedCreator(22);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == 3336) {
            return getHp();
        }
        if (i == 2084427129) {
            return getTimeThreshold();
        }
        // Keys other than the two above raise an error instead of returning null.
        throw TimeUtils.unknownField(i);
    }

    @Override
    public final Integer getHp() {
        return getOptionalIntValueByHashCode(3336);
    }

    @Override
    public final Double getTimeThreshold() {
        return getOptionalDoubleValueByHashCode(2084427129);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeParcel(parcel, this);
    }

    @Override
    public final String getTypeName() {
        // The type name comes from the shared string table at this index. The sibling threshold
        // classes use neighbouring indexes.
        return StringTable.getString(752);
    }

    @Override
    public final Map getFieldMap() {
        // Insertion order is kept, so hp is listed before time_threshold.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapPutHelper.put("hp", getHp(), newLinkedHashMap);
        return GraphQLBooleanReader.putAndReturn("time_threshold", getTimeThreshold(), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // This is the same map getFieldMap builds, recomputed from current values for the updater.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapPutHelper.put("hp", getHp(), newLinkedHashMap);
        return GraphQLBooleanReader.createUpdater(this, GraphQLBooleanReader.putAndReturn("time_threshold", getTimeThreshold(), newLinkedHashMap));
    }

    public ImmutablePandoPushDownHPAndThreshold(HybridData hybridData) {
        super(hybridData);
    }
}
