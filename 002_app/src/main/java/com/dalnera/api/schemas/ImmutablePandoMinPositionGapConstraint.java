/*
 * Models a single-field constraint from a native tree that holds an optional minimum position gap.
 * It dispatches its only key itself and builds its field map directly. toTreeUpdater reuses
 * getFieldMap, so the updater and the map stay in step.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.DictModelCreator;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.StringTable;
import X.TimeUtils;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoMinPositionGapConstraint extends TreeModel implements MinPositionGapConstraint {
    public static final ParcelCreator CREATOR = new DictModelCreator(47);

    public ImmutablePandoMinPositionGapConstraint(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // This is the only key accepted, and it is the same key getMinPositionGap reads.
        if (i == 2014491533) {
            return getMinPositionGap();
        }
        // Any other key, for example 0, throws the exception built by TimeUtils.unknownField.
        throw TimeUtils.unknownField(i);
    }

    @Override
    public final Integer getMinPositionGap() {
        // Read through the optional int reader and returned boxed rather than as a primitive int.
        return getOptionalIntValueByHashCode(2014491533);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Reads the tree directly with the same key instead of calling getMinPositionGap; both
        // read the same field.
        return GraphQLBooleanReader.putEntry("min_position_gap", getOptionalIntValueByHashCode(2014491533), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Reusing getFieldMap means a change to the map's entries reaches the updater without
        // further edits.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is looked up in the shared StringTable rather than written as a literal.
        return StringTable.lookup(400);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
