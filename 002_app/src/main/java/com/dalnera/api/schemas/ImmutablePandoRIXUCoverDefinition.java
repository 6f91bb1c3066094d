/*
 * Read-only model over a native tree for a cover definition. Its getters fetch a typed value, a
 * nested cover element subtree and two optional integers by fixed keys, and CoverDefinitionHelpers
 * handles field lookup and value-map building. createTreeUpdater and writeToParcel both work from
 * the current tree, and CREATOR rebuilds instances from a Parcel.
 */
package com.dalnera.api.schemas;

import X.CoverDefinitionHelpers;
import X.CoverValue;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoSimpleModel;
import X.ParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRIXUCoverDefinition extends PandoSimpleModel implements RIXUCoverDefinitionIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.newCreator(28);

    public ImmutablePandoRIXUCoverDefinition(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final CoverValue getCoverValue() {
        return (CoverValue) getTypedValue(-1362656943, ConfigUtils.getFieldName(224));
    }

    @Override
    public final RIXUCoverElementIntf getCoverElement() {
        // The nested object is wrapped as ImmutablePandoRIXUCoverElement, the class that reaches
        // the four content subtrees.
        return (RIXUCoverElementIntf) getTreeValueByHashCode(-8339209, ImmutablePandoRIXUCoverElement.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return CoverDefinitionHelpers.getFieldValue(this, i);
    }

    @Override
    public final Integer getOptionalIntegerOne() {
        // Boxed Integer, so callers must handle a null result before unboxing.
        return getOptionalIntValueByHashCode(-1132779143);
    }

    @Override
    public final Integer getOptionalIntegerTwo() {
        return getOptionalIntValueByHashCode(236240992);
    }

    @Override
    public final Map getValueMap() {
        return CoverDefinitionHelpers.getValueMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The value map is rebuilt on every call and paired with this object to make a fresh
        // updater.
        return GraphQLBooleanReader.createTreeUpdater(this, CoverDefinitionHelpers.getValueMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTRIXUCoverDefinition";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
