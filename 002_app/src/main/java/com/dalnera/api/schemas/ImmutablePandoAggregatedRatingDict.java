/*
 * Exposes an optional count and an optional value from a record behind a HybridData handle as
 * AggregatedRatingDict. Like the reachability settings class, it resolves keyed access and builds
 * its field map itself. The getters, getFieldValue, getFieldMap and toTreeUpdater therefore all
 * have to agree on the two keys.
 */
package com.dalnera.api.schemas;

import X.FieldErrors;
import X.GraphQLBooleanReader;
import X.MapFactory;
import X.MapHelpers;
import X.PandoCreator;
import X.PandoParcelableCreator;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoAggregatedRatingDict extends PandoTreeObject implements AggregatedRatingDict {
    public static final PandoParcelableCreator CREATOR = new PandoCreator(5);

    public ImmutablePandoAggregatedRatingDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getRatingCount() {
        return getOptionalIntValueByHashCode(-331154451);
    }

    @Override
    public final Double getRatingValue() {
        return getOptionalDoubleValueByHashCode(111972721);
    }

    @Override
    public final Object getFieldValue(int i) {
        // getFieldValue(-331154451) gives getRatingCount(), getFieldValue(111972721) gives
        // getRatingValue(), and any other key throws from FieldErrors.unknownFieldException.
        if (i == -331154451) {
            return getRatingCount();
        }
        if (i == 111972721) {
            return getRatingValue();
        }
        throw FieldErrors.unknownFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = MapFactory.newLinkedHashMap();
        // Map keys use the record's names, rating_count and value, not the getter names, so
        // anything reading the map must look up these strings.
        MapHelpers.put("rating_count", getRatingCount(), map);
        return GraphQLBooleanReader.putField("value", getRatingValue(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Repeats the getFieldMap construction inline, so keep both with the same names in the
        // same order.
        LinkedHashMap map = MapFactory.newLinkedHashMap();
        MapHelpers.put("rating_count", getRatingCount(), map);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("value", getRatingValue(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTAggregatedRatingDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
