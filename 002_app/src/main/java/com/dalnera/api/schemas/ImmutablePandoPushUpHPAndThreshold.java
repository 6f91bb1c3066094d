/*
 * Wraps a native-backed tree with an optional integer hp and an optional floating-point time
 * threshold. It offers them by getter, by numeric key and as an ordered name-to-value map.
 * getFieldValue maps the two keys used by the getters to those getters and throws on any other
 * key. getFieldMap and createUpdater build the same two-entry map, and that map is what the
 * updater is created from.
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

public final class ImmutablePandoPushUpHPAndThreshold extends PandoModelBaseAlt implements PushUpHPAndThreshold {
    public static final TreeCreator CREATOR = new IndexedCreator(24);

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
        // Any other key throws, so callers get no null fallback for unknown fields.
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
        // The type name is fetched from the shared string table by index rather than written out.
        return StringTable.getString(754);
    }

    @Override
    public final Map getFieldMap() {
        // Insertion order is kept: hp first, then time_threshold.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapPutHelper.put("hp", getHp(), newLinkedHashMap);
        return GraphQLBooleanReader.putAndReturn("time_threshold", getTimeThreshold(), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // The map is built again from current values for each updater.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapPutHelper.put("hp", getHp(), newLinkedHashMap);
        return GraphQLBooleanReader.createUpdater(this, GraphQLBooleanReader.putAndReturn("time_threshold", getTimeThreshold(), newLinkedHashMap));
    }

    public ImmutablePandoPushUpHPAndThreshold(HybridData hybridData) {
        super(hybridData);
    }
}
