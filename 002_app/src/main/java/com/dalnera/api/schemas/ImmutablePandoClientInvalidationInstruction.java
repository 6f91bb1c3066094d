/*
 * Thin wrapper around a native tree that holds one nested field, the instruction dictionary,
 * returned as an ImmutablePandoClientInvalidationInstructionDict. getFieldValue recognizes only
 * that field's key, toFieldMap stores it under the name instruction, and toTreeUpdater reuses
 * toFieldMap.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoClientInvalidationInstruction extends BaseTreeModel implements ClientInvalidationInstructionIntf {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(49);

    public ImmutablePandoClientInvalidationInstruction(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldValue(int i) {
        // Only the instruction key is accepted. Any other key throws the exception built by
        // StickerUtils.unexpectedHash.
        if (i == 301526158) {
            return getInstructionDict();
        }
        throw StickerUtils.unexpectedHash(i);
    }

    @Override
    public ClientInvalidationInstructionDictIntf getInstructionDict() {
        // The nested tree is wrapped as ImmutablePandoClientInvalidationInstructionDict, and this
        // cast depends on that class implementing ClientInvalidationInstructionDictIntf.
        return (ClientInvalidationInstructionDictIntf) getTreeValueByHashCode(301526158, ImmutablePandoClientInvalidationInstructionDict.class);
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The nested object goes into the map through FieldChecker.putTree under the name
        // instruction.
        return FieldChecker.putTree(getInstructionDict(), "instruction", map);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Reuses toFieldMap, so the updater and the map always hold the same single entry.
        return GraphQLBooleanReader.toTreeUpdater(this, toFieldMap());
    }

    @Override
    public String getTypeName() {
        return "XDTClientInvalidationInstruction";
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
