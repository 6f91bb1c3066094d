/*
 * One opacity keyframe: an easing enum, an optional timestamp and an optional opacity value. Each
 * getter reads one field by hash, and lookup and map views go through OpacityKeyframeFields. It
 * mirrors the mask keyframe, except that the keyframe's value is a double instead of a nested
 * tree.
 */
package com.dalnera.api.schemas;

import X.Easing;
import X.FragmentTagKeys;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.OpacityKeyframeFields;
import X.ParcelCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselOpacityKeyframe extends TreeModel implements BaselOpacityKeyframe {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creatorFor(6);

    public ImmutablePandoBaselOpacityKeyframe(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Easing getEasing() {
        // Uses the same easing hash as the mask keyframe but passes FragmentTagKeys.getKey(225)
        // instead of 224.
        return (Easing) getEnumValueByHashCode(95027439, FragmentTagKeys.getKey(225));
    }

    @Override
    public final Double getTimestamp() {
        return getOptionalDoubleValueByHashCode(-1313927080);
    }

    @Override
    public final Double getOpacity() {
        // Opacity shares its hash with the mask keyframe's nested mask field, but here it is read
        // as an optional double.
        return getOptionalDoubleValueByHashCode(111972721);
    }

    @Override
    public final Object getFieldValue(int i) {
        return OpacityKeyframeFields.getFieldValue(this, i);
    }

    @Override
    public final Map toMap() {
        return OpacityKeyframeFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // OpacityKeyframeFields rebuilds the map on each call, and it is paired with this model
        // for the updater.
        return GraphQLBooleanReader.toTreeUpdater(this, OpacityKeyframeFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselOpacityKeyframe";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
