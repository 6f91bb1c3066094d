/*
 * Read-only model of the values a transform keyframe carries, as up to four optional doubles read
 * from a native tree. Its keys overlap with ImmutablePandoBaselTransformInfo. The first, second
 * and fourth values use the keys that class reads for Y, scale X and rotation. The third goes
 * through the same TransformValueHelper.getScaleY. Tag lookup and map building go through
 * TransformKeyframeValueHelper.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TransformKeyframeValueHelper;
import X.TransformValueHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselTransformKeyframeValue extends BaseTreeModel implements BaselTransformKeyframeValue {
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(26);

    @Override
    public final Object getFieldValue(int tagKey) {
        return TransformKeyframeValueHelper.getFieldValue(this, tagKey);
    }

    @Override
    public final Double getFirstValue() {
        return getOptionalDoubleValueByHashCode(-755984436);
    }

    @Override
    public final Double getSecondValue() {
        return getOptionalDoubleValueByHashCode(-755984435);
    }

    @Override
    public final Double getThirdValue() {
        // Passes this model to the same helper that ImmutablePandoBaselTransformInfo.getScaleY
        // uses, so any change to that helper affects both classes.
        return TransformValueHelper.getScaleY(this);
    }

    @Override
    public final Double getFourthValue() {
        return getOptionalDoubleValueByHashCode(109250890);
    }

    @Override
    public final Map toMap() {
        return TransformKeyframeValueHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from the helper's map, the same one toMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, TransformKeyframeValueHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselTransformKeyframeValue";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }

    /**
     * The native handle given here is what every getter reads through BaseTreeModel.
     */
    public ImmutablePandoBaselTransformKeyframeValue(HybridData hybridData) {
        super(hybridData);
    }
}
