/*
 * Represents one selectable answer to a brand-lift survey question, with a label, a value string
 * and an optional flag. Key access and the field map come from ResponseOptionFieldHelper, and
 * toTreeUpdater pairs this node with that same map through BooleanHelpers.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.BooleanHelpers;
import X.FieldChecker;
import X.GraphQLFloatReader;
import X.ResponseOptionFieldHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBrandLiftSurveyResponseOption extends BaseTreeModel implements BrandLiftSurveyResponseOption {
    public static final TreeCreator CREATOR = GraphQLFloatReader.creator(39);

    public ImmutablePandoBrandLiftSurveyResponseOption(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ResponseOptionFieldHelper.getFieldByIndex(this, i);
    }

    @Override
    public final String getLabel() {
        // The label goes through FieldChecker, not through a direct keyed read like the one
        // getValue uses.
        return FieldChecker.readLabel(this);
    }

    @Override
    public final Boolean getOptionFlag() {
        // Returned boxed, so unboxing it without a null check throws if the read yields null.
        return getOptionalBooleanValueByHashCode(375511497);
    }

    @Override
    public final Map toFieldMap() {
        return ResponseOptionFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Calls the helper again on each call instead of reusing a cached map, so the updater
        // reflects the tree as it is now.
        return BooleanHelpers.createTreeUpdater(this, ResponseOptionFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBrandLiftSurveyResponseOption";
    }

    @Override
    public final String getValue() {
        return getStringValueByHashCode(111972721);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeToParcel(parcel, this);
    }
}
