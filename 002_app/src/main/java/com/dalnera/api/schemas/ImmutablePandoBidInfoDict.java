/*
 * Holds bid figures as two optional doubles, an ecpm percentile and a total value, read by integer
 * key from the native-backed tree. Key lookup is written by hand. The two-entry ordered map is
 * built once in toFieldMap and again inline for the tree updater, so a new field has to be added
 * in getFieldByHashCode and in both map builders.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.MapFieldPutter;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBidInfoDict extends TreeModelBase implements BidInfoDict {
    /**
     * IndexedCreator with 34.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(34);

    public ImmutablePandoBidInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Double getEcpmPercentile() {
        // Boxed Double, like getTotalValue; check for null before unboxing.
        return getOptionalDoubleValueByHashCode(1983417569);
    }

    @Override
    public String getTypeName() {
        return "XDTBidInfoDict";
    }

    @Override
    public Double getTotalValue() {
        return getOptionalDoubleValueByHashCode(-390640458);
    }

    @Override
    public Object getFieldByHashCode(int i) {
        // The total value key falls through to the final return, the percentile key returns early,
        // and any other key throws.
        if (i != -390640458) {
            if (i == 1983417569) {
                return getEcpmPercentile();
            }
            throw TimeUtils.createUnknownFieldException(i);
        }
        return getTotalValue();
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap createLinkedHashMap = CoroutineUtils.createLinkedHashMap();
        // putDoubleField adds the percentile first, then putAndReturn appends total_value and
        // returns the map, giving the order ecpm_percentile, total_value.
        MapFieldPutter.putDoubleField("ecpm_percentile", getEcpmPercentile(), createLinkedHashMap);
        return GraphQLBooleanReader.putAndReturn("total_value", getTotalValue(), createLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI buildTreeUpdater() {
        // Same steps as toFieldMap, repeated inline, so keys and order must match.
        LinkedHashMap createLinkedHashMap = CoroutineUtils.createLinkedHashMap();
        MapFieldPutter.putDoubleField("ecpm_percentile", getEcpmPercentile(), createLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putAndReturn("total_value", getTotalValue(), createLinkedHashMap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
