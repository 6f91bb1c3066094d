/*
 * Bundles three keyframe lists for an element: mask, opacity and transform. Each list is read by
 * field hash, with the element type given as a class. Field lookup and both map views delegate to
 * KeyframeInfoFields. The parcel creator comes from GraphQLFloatReader.creatorFor, as in the mask
 * and keyframe models.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.KeyframeInfoFields;
import X.ParcelCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoBaselKeyframeInfo extends TreeModel implements BaselKeyframeInfo {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creatorFor(3);

    public ImmutablePandoBaselKeyframeInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return KeyframeInfoFields.getFieldValue(this, i);
    }

    @Override
    public final List getMaskKeyframes() {
        // Each entry is wrapped as ImmutablePandoBaselMaskKeyframe, so it exposes easing,
        // timestamp and a nested mask.
        return getTreeListByHashCode(-1937839566, ImmutablePandoBaselMaskKeyframe.class);
    }

    @Override
    public final List getOpacityKeyframes() {
        // Entries come back as ImmutablePandoBaselOpacityKeyframe models, each with an optional
        // double opacity.
        return getTreeListByHashCode(263995537, ImmutablePandoBaselOpacityKeyframe.class);
    }

    @Override
    public final List getTransformKeyframes() {
        return getTreeListByHashCode(561426098, ImmutablePandoBaselTransformKeyframe.class);
    }

    @Override
    public final Map toMap() {
        return KeyframeInfoFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The helper rebuilds the map on each call, and the map is paired with this model for the
        // updater.
        return GraphQLBooleanReader.toTreeUpdater(this, KeyframeInfoFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselKeyframeInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
