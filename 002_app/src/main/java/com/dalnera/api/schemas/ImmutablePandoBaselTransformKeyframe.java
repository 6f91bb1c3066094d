/*
 * Read-only model of one transform keyframe. It holds an optional time, an easing value, and a
 * child tree of transform values wrapped as ImmutablePandoBaselTransformKeyframeValue. Tag lookup
 * and map building are handed to TransformKeyframeHelper, whose map also feeds toTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.EasingValue;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TransformKeyframeHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselTransformKeyframe extends BaseTreeModel implements BaselTransformKeyframe {
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(25);

    @Override
    public final EasingValue getEasing() {
        // Looked up by a hashed name together with a FieldKey tag key, then cast to EasingValue.
        // The cast assumes the tree stores that type for this field.
        return (EasingValue) getTreeFieldByName(95027439, FieldKey.getTagKey(229));
    }

    @Override
    public final Object getFieldValue(int tagKey) {
        return TransformKeyframeHelper.getFieldValue(this, tagKey);
    }

    @Override
    public final Double getTime() {
        // The value is a boxed Double; check it for null before unboxing.
        return getOptionalDoubleValueByHashCode(-1313927080);
    }

    @Override
    public final BaselTransformKeyframeValue getValue() {
        // The child tree is wrapped in ImmutablePandoBaselTransformKeyframeValue, and that class's
        // own getters give this keyframe's values.
        return (BaselTransformKeyframeValue) getTreeValueByHashCode(111972721, ImmutablePandoBaselTransformKeyframeValue.class);
    }

    @Override
    public final Map toMap() {
        return TransformKeyframeHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, TransformKeyframeHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselTransformKeyframe";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }

    public ImmutablePandoBaselTransformKeyframe(HybridData hybridData) {
        super(hybridData);
    }
}
