/*
 * Read-only view of one invalidation condition held in a native tree: an operator string, a value
 * string, and a timestamp read through the optional time reader as a boxed Long. Objects of this
 * class are the list elements returned by
 * ImmutablePandoClientInvalidationInstructionDict.getConditions. Field access, map conversion and
 * tree-updater creation are handed to InvalidationConditionHelpers, and parceling writes the whole
 * tree through GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.InvalidationConditionHelpers;
import X.ParcelCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoClientInvalidationInstructionConditionDict extends BaseTreeModel implements ClientInvalidationInstructionConditionDict {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(50);

    @Override
    public Object getFieldValue(int i) {
        return InvalidationConditionHelpers.getFieldValue(this, i);
    }

    @Override
    public Map toFieldMap() {
        return InvalidationConditionHelpers.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is fed the same map that toFieldMap returns, so the two stay consistent.
        return GraphQLBooleanReader.toTreeUpdater(this, InvalidationConditionHelpers.toFieldMap(this));
    }

    public ImmutablePandoClientInvalidationInstructionConditionDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getConditionOperator() {
        return getStringValueByHashCode(-844673834);
    }

    @Override
    public String getConditionValue() {
        return getStringValueByHashCode(107127);
    }

    @Override
    public Long getConditionTimestamp() {
        // The timestamp uses the optional time reader and returns a Long, unlike the two string
        // fields beside it.
        return getOptionalTimeValueByHashCode(112893);
    }

    @Override
    public String getTypeName() {
        return "XDTClientInvalidationInstructionConditionDict";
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
