/*
 * Exposes a color-filter element as typed getters: filter info and track info come back as nested
 * immutable tree models, and an optional integer is read by field hash. Generic field lookup, map
 * conversion and the tree updater all go through ColorFilterElementFields, so the updater receives
 * whatever map that helper builds.
 */
package com.dalnera.api.schemas;

import X.ColorFilterElementFields;
import X.GraphQLBooleanReader;
import X.HeaderNames;
import X.ModelCreator;
import X.ParcelCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselColorFilterElement extends TreeModel implements BaselColorFilterElement {
    /**
     * Android reads this CREATOR field when it unparcels the type; rebuilding instances is left to
     * ModelCreator with the argument shown.
     */
    public static final ParcelCreator CREATOR = new ModelCreator(17);

    public ImmutablePandoBaselColorFilterElement(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final BaselColorFilterInfo getFilterInfo() {
        // The nested tree is read by field hash, and the class argument tells the base which
        // concrete immutable model wraps the child.
        return (BaselColorFilterInfo) getTreeValueByHashCode(-1277145543, ImmutablePandoBaselColorFilterInfo.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ColorFilterElementFields.getFieldValue(this, i);
    }

    @Override
    public final Integer getIntValue() {
        // The boxed Integer return type leaves room for an unset value instead of forcing zero.
        return getOptionalIntValueByHashCode(102749521);
    }

    @Override
    public final BaselTimelineTrackInfo getTrackInfo() {
        return (BaselTimelineTrackInfo) getTreeValueByHashCode(-1076739616, ImmutablePandoBaselTimelineTrackInfo.class);
    }

    @Override
    public final Map toMap() {
        return ColorFilterElementFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Builds a fresh map from the current values on each call and pairs it with this model for
        // the updater.
        return GraphQLBooleanReader.toTreeUpdater(this, ColorFilterElementFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        // Returning zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from a table lookup, not a string literal as in the other models
        // here.
        return HeaderNames.getHeaderName(86);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, and the whole model is written by the shared helper.
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
