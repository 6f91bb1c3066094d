/*
 * Wraps a native-backed tree with an optional integer gap and an optional floating-point time
 * threshold. It exposes them through getters, through a numeric key lookup and as an ordered map
 * keyed by field name. getFieldValue returns the matching getter's value for the two keys the
 * getters read and throws for any other. getFieldMap and createUpdater build the same two-entry
 * map, and the updater is made from it.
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

public final class ImmutablePandoPushUpGapAndThreshold extends PandoModelBaseAlt implements PushUpGapAndThreshold {
    public static final TreeCreator CREATOR = new IndexedCreator(23);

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
        // An unrecognised key is reported as an error, so only the two keys above are valid.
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
        // The type name is looked up by index in a shared string table.
        return StringTable.getString(753);
    }

    @Override
    public final Map getFieldMap() {
        // Ordered map, so gap precedes time_threshold in iteration.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapPutHelper.put("gap", getGap(), newLinkedHashMap);
        return GraphQLBooleanReader.putAndReturn("time_threshold", getTimeThreshold(), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // Rebuilds the map from current getter values before creating the updater.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MapPutHelper.put("gap", getGap(), newLinkedHashMap);
        return GraphQLBooleanReader.createUpdater(this, GraphQLBooleanReader.putAndReturn("time_threshold", getTimeThreshold(), newLinkedHashMap));
    }

    public ImmutablePandoPushUpGapAndThreshold(HybridData hybridData) {
        super(hybridData);
    }
}
