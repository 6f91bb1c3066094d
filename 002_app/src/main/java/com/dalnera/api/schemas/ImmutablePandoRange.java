/*
 * Read-only model of a range: a nested entity subtree and two optional integers are read by fixed
 * keys. RangeHelpers supplies generic field access and the value map that the tree updater is
 * built from. Parceling writes the whole tree, and CREATOR rebuilds it.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoSimpleModel;
import X.ParcelableCreator;
import X.RangeHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRange extends PandoSimpleModel implements RangeIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.newCreator(32);

    public ImmutablePandoRange(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Entity getEntity() {
        // The nested entity is wrapped as ImmutablePandoEntity and returned through the Entity
        // interface.
        return (Entity) getTreeValueByHashCode(-1298275357, ImmutablePandoEntity.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return RangeHelpers.getFieldValue(this, i);
    }

    @Override
    public final Integer getOptionalIntegerOne() {
        // Both integers are boxed, so callers should null-check before unboxing or comparing them.
        return getOptionalIntValueByHashCode(-1106363674);
    }

    @Override
    public final Integer getOptionalIntegerTwo() {
        return getOptionalIntValueByHashCode(-1019779949);
    }

    @Override
    public final Map getValueMap() {
        return RangeHelpers.getValueMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, RangeHelpers.getValueMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTRange";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
