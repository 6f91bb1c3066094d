/*
 * Wraps a native-backed tree holding two optional numbers, an integer gap and a floating-point
 * time threshold. It exposes them by getter, by numeric key and as a name-to-value map.
 * getFieldValue sends each of the two keys the getters use back to that getter and throws for any
 * other key. getFieldMap and createUpdater build the same two-entry map, and the updater is made
 * from that map.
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

public final class ImmutablePandoPushDownGapAndThreshold extends PandoModelBaseAlt implements PushDownGapAndThreshold {
    public static final TreeCreator CREATOR = new IndexedCreator(21);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == 102102) {
            return getGap();
        }
        if (i == 2084427129) {
            return getTimeThreshold();
        }
        // An unknown key is an error, not a null result, so callers may ask only for the two keys
        // above.
        throw TimeUtils.unknownField(i);
    }

    @Override
    public final Integer getGap() {
        return getOptionalIntValueByHashCode(102102);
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
        // The type name is taken from a shared string table by index instead of a literal.
        return StringTable.getString(751);
    }

    @Override
    public final Map getFieldMap() {
        // The map keeps insertion order, so gap always comes before time_threshold.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapPutHelper.put("gap", getGap(), newLinkedHashMap);
        return GraphQLBooleanReader.putAndReturn("time_threshold", getTimeThreshold(), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // The map is rebuilt from current getter values each time an updater is made.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapPutHelper.put("gap", getGap(), newLinkedHashMap);
        return GraphQLBooleanReader.createUpdater(this, GraphQLBooleanReader.putAndReturn("time_threshold", getTimeThreshold(), newLinkedHashMap));
    }

    public ImmutablePandoPushDownGapAndThreshold(HybridData hybridData) {
        super(hybridData);
    }
}
