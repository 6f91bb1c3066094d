/*
 * One mask keyframe: an easing enum, an optional timestamp and the mask state at that point. The
 * getters read by field hash, and the mask is wrapped as ImmutablePandoBaselMaskInfo. Lookup and
 * map views go through MaskKeyframeFields. Easing and timestamp use the same hashes as in the
 * opacity keyframe.
 */
package com.dalnera.api.schemas;

import X.Easing;
import X.FragmentTagKeys;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MaskKeyframeFields;
import X.ParcelCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselMaskKeyframe extends TreeModel implements BaselMaskKeyframe {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creatorFor(5);

    public ImmutablePandoBaselMaskKeyframe(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Easing getEasing() {
        // FragmentTagKeys.getKey(224) supplies the extra enum lookup argument, while the opacity
        // keyframe passes 225.
        return (Easing) getEnumValueByHashCode(95027439, FragmentTagKeys.getKey(224));
    }

    @Override
    public final Double getTimestamp() {
        return getOptionalDoubleValueByHashCode(-1313927080);
    }

    @Override
    public final BaselMaskInfo getMask() {
        // The mask is read as a whole nested tree, so its fields are reached through the returned
        // model's own getters.
        return (BaselMaskInfo) getTreeValueByHashCode(111972721, ImmutablePandoBaselMaskInfo.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return MaskKeyframeFields.getFieldValue(this, i);
    }

    @Override
    public final Map toMap() {
        return MaskKeyframeFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // The map is rebuilt on each call by MaskKeyframeFields.
        return GraphQLBooleanReader.toTreeUpdater(this, MaskKeyframeFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselMaskKeyframe";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
