/*
 * Read-only model of an element's transform, read from a native tree. Some values come from
 * hashed-key accessors on this class. Others come through TransformValueHelper, which
 * ImmutablePandoBaselTransformKeyframeValue also calls. Tag lookup and map building go through
 * TransformInfoHelper, whose map also feeds toTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CreatorFactoryA;
import X.GraphQLBooleanReader;
import X.StringTable;
import X.TransformInfoHelper;
import X.TransformValueHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselTransformInfo extends BaseTreeModel implements BaselTransformInfo {
    /**
     * The number alone does not identify this model: ImmutablePandoBaselTextInfo also passes 24,
     * but to CreatorFactoryB.
     */
    public static final TreeCreator CREATOR = new CreatorFactoryA(24);

    public ImmutablePandoBaselTransformInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int tagKey) {
        return TransformInfoHelper.getFieldValue(this, tagKey);
    }

    @Override
    public final Double getX() {
        // X comes from TransformValueHelper, not from a key read in this class; getScaleY and
        // getOpacityValue work the same way.
        return TransformValueHelper.getX(this);
    }

    @Override
    public final Integer getZIndex() {
        return getOptionalIntValueByHashCode(102749521);
    }

    @Override
    public final Double getY() {
        // ImmutablePandoBaselTransformKeyframeValue reads this key for getFirstValue. The key in
        // the next getter matches its getSecondValue.
        return getOptionalDoubleValueByHashCode(-755984436);
    }

    @Override
    public final Double getScaleX() {
        return getOptionalDoubleValueByHashCode(-755984435);
    }

    @Override
    public final Double getScaleY() {
        return TransformValueHelper.getScaleY(this);
    }

    @Override
    public final Double getRotation() {
        // ImmutablePandoBaselTransformKeyframeValue reads this same key for getFourthValue.
        return getOptionalDoubleValueByHashCode(109250890);
    }

    @Override
    public final Double getOpacityValue() {
        return TransformValueHelper.getOpacityValue(this);
    }

    @Override
    public final Integer getBlendMode() {
        // The value is a boxed Integer; check it for null before unboxing.
        return getOptionalIntValueByHashCode(122);
    }

    @Override
    public final Map toMap() {
        return TransformInfoHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, TransformInfoHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(711);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }
}
