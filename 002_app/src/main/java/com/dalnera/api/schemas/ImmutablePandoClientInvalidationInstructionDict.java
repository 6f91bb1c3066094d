/*
 * Instruction dictionary held in a native tree, with two fields: an optional list of condition
 * trees and a signal string. The conditions are wrapped as
 * ImmutablePandoClientInvalidationInstructionConditionDict, so this class sits between
 * ImmutablePandoClientInvalidationInstruction and the individual conditions. getFieldValue
 * dispatches on the two keys and throws for any other key. toFieldMap and toTreeUpdater each build
 * an insertion-ordered map with conditions first and signal second.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MapFieldHelpers;
import X.ParcelCreator;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoClientInvalidationInstructionDict extends BaseTreeModel implements ClientInvalidationInstructionDictIntf {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(51);

    public ImmutablePandoClientInvalidationInstructionDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getConditions() {
        // The list is read with the optional list reader, and each element is wrapped as a
        // condition dictionary.
        return getOptionalTreeListByHashCode(-930859336, ImmutablePandoClientInvalidationInstructionConditionDict.class);
    }

    @Override
    public Object getFieldValue(int i) {
        // Example: -930859336 returns the conditions list, -902467928 returns the signal, and any
        // other key throws from StickerUtils.unexpectedHash.
        if (i != -930859336) {
            if (i == -902467928) {
                return getSignal();
            }
            throw StickerUtils.unexpectedHash(i);
        }
        return getConditions();
    }

    @Override
    public String getSignal() {
        return getStringValueByHashCode(-902467928);
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapFieldHelpers.putList("conditions", getConditions(), map);
        // The map is a LinkedHashMap, so conditions comes before signal in insertion order.
        return GraphQLBooleanReader.putString("signal", getSignal(), map);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapFieldHelpers.putList("conditions", getConditions(), map);
        // This rebuilds the map inline instead of calling toFieldMap, so any new field must be
        // added to both methods in the same order.
        return GraphQLBooleanReader.toTreeUpdater(this, GraphQLBooleanReader.putString("signal", getSignal(), map));
    }

    @Override
    public String getTypeName() {
        return "XDTClientInvalidationInstructionDict";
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
