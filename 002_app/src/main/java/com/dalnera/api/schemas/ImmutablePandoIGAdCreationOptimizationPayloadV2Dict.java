/*
 * Wraps a payload whose single field is a list of version-two optimization configs, with the field
 * map and keyed lookup written inline. asTreeUpdater calls getSerializedFields, so the entry name
 * and the getter are defined once. Its key and entry name differ from the non-V2 payload, so the
 * two cannot be swapped.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGAdCreationOptimizationPayloadV2Dict extends BaseTreeModel implements IGAdCreationOptimizationPayloadV2Dict {
    public static final TreeCreator CREATOR = TreeCreatorFactory.createCreator(48);

    public ImmutablePandoIGAdCreationOptimizationPayloadV2Dict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI asTreeUpdater() {
        // The updater reuses getSerializedFields, so any change to the map carries over here.
        return GraphQLBooleanReader.createTreeUpdater(this, getSerializedFields());
    }

    @Override
    public final Map getSerializedFields() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // The map holds exactly one entry, adCreativeOptimizationConfigByTypeV2, filled from the
        // V2 getter.
        return FieldChecker.putListField("adCreativeOptimizationConfigByTypeV2", getAdCreativeOptimizationConfigsV2(), newLinkedHashMap);
    }

    @Override
    public final Object getValueByIndex(int i) {
        // Only -2088063666, the key the V2 getter reads, resolves here; any other key throws the
        // exception built by TimeUtils.unknownField.
        if (i == -2088063666) {
            return getAdCreativeOptimizationConfigsV2();
        }
        throw TimeUtils.unknownField(i);
    }

    @Override
    public final List getAdCreativeOptimizationConfigsV2() {
        // List elements are read with ImmutablePandoIGAdCreativeOptimizationConfigByTypeV2Dict as
        // their class.
        return getOptionalTreeListByHashCode(-2088063666, ImmutablePandoIGAdCreativeOptimizationConfigByTypeV2Dict.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdCreationOptimizationPayloadV2Dict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
