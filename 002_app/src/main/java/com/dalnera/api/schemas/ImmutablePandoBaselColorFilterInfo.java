/*
 * Wraps a color filter's name and optional intensity. Each getter reads by a fixed field hash, and
 * getFieldValue maps those same hashes back to the getters. toMap and getTreeUpdater both build an
 * insertion-ordered map with intensity first and name second. The constants in getFieldValue must
 * match those in the getters, or generic lookups and typed getters would disagree.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.MapBuilder;
import X.ModelCreator;
import X.ParcelCreator;
import X.TimeUtils;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselColorFilterInfo extends TreeModel implements BaselColorFilterInfo {
    public static final ParcelCreator CREATOR = new ModelCreator(18);

    public ImmutablePandoBaselColorFilterInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Dispatches on the field hash, and any other hash ends in the exception returned by
        // TimeUtils.unexpectedField.
        if (i == -890121486) {
            return getFilterName();
        }
        if (i == 872343596) {
            return getFilterIntensity();
        }
        throw TimeUtils.unexpectedField(i);
    }

    @Override
    public final Double getFilterIntensity() {
        return getOptionalDoubleValueByHashCode(872343596);
    }

    @Override
    public final String getFilterName() {
        return getStringValueByHashCode(-890121486);
    }

    @Override
    public final Map toMap() {
        // LinkedHashMap keeps insertion order, so filter_intensity is listed before filter_name.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapBuilder.putValue("filter_intensity", getFilterIntensity(), map);
        // The result of putString is returned directly as the filled map.
        return GraphQLBooleanReader.putString("filter_name", getFilterName(), map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Repeats toMap's steps instead of calling it, so a change to the keys must be made in
        // both methods.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapBuilder.putValue("filter_intensity", getFilterIntensity(), map);
        return GraphQLBooleanReader.toTreeUpdater(this, GraphQLBooleanReader.putString("filter_name", getFilterName(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is a fixed literal for this model.
        return "XDTBaselColorFilterInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
