/*
 * Holds eight nullable transform values in public mutable fields that callers fill after
 * construction. Key lookup and map output go to TransformFieldHelper. equals, hashCode and
 * writeToParcel each follow the order x, zIndex, y, scaleX, scaleY, rotation, opacityValue,
 * blendMode, which differs from the order the fields are declared in. Because hashCode reads these
 * mutable fields, changing one while the object sits in a hash-based collection leaves it under a
 * stale hash.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.ModelBase;
import X.ModelCreator;
import X.Preconditions;
import X.TimeUtils;
import X.TransformFieldHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselTransformInfoImpl extends ModelBase implements BaselTransformInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelCreator(26);
    public Double opacityValue;
    public Double rotation;
    public Double scaleX;
    public Double scaleY;
    public Integer blendMode;
    public Double x;
    public Integer zIndex;
    public Double y;

    @Override
    public final Object getFieldValue(int i) {
        return TransformFieldHelper.getFieldValue(this, i);
    }

    @Override
    public Double getX() {
        return this.x;
    }

    @Override
    public Integer getZIndex() {
        return this.zIndex;
    }

    @Override
    public Double getY() {
        return this.y;
    }

    @Override
    public Double getScaleX() {
        return this.scaleX;
    }

    @Override
    public Double getScaleY() {
        return this.scaleY;
    }

    @Override
    public Double getRotation() {
        return this.rotation;
    }

    @Override
    public Double getOpacityValue() {
        return this.opacityValue;
    }

    @Override
    public Integer getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final Map toMap() {
        return TransformFieldHelper.toFieldMap(this);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BaselTransformInfoImpl) {
            BaselTransformInfoImpl baselTransformInfoImpl = (BaselTransformInfoImpl) obj;
            if (Preconditions.areEqual(this.x, baselTransformInfoImpl.x) && Preconditions.areEqual(this.zIndex, baselTransformInfoImpl.zIndex) && Preconditions.areEqual(this.y, baselTransformInfoImpl.y) && Preconditions.areEqual(this.scaleX, baselTransformInfoImpl.scaleX) && Preconditions.areEqual(this.scaleY, baselTransformInfoImpl.scaleY) && Preconditions.areEqual(this.rotation, baselTransformInfoImpl.rotation) && Preconditions.areEqual(this.opacityValue, baselTransformInfoImpl.opacityValue) && Preconditions.areEqual(this.blendMode, baselTransformInfoImpl.blendMode)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // After each of the first seven terms the running value is multiplied by 31, so x ends up
        // weighted by 31 to the seventh power and blendMode by 1. Swapping two fields therefore
        // changes the hash.
        return (((((((((((((TimeUtils.hashOfNullable(this.x) * 31) + TimeUtils.hashOfNullable(this.zIndex)) * 31) + TimeUtils.hashOfNullable(this.y)) * 31) + TimeUtils.hashOfNullable(this.scaleX)) * 31) + TimeUtils.hashOfNullable(this.scaleY)) * 31) + TimeUtils.hashOfNullable(this.rotation)) * 31) + TimeUtils.hashOfNullable(this.opacityValue)) * 31) + CoroutineUtils.hashOfInteger(this.blendMode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Version 0 comes first, then the first seven values go through the nullable writers in
        // the equals order.
        Preconditions.writeVersion(parcel, 0);
        ErrorReporter.writeNullableDouble(parcel, this.x);
        ErrorReporter.writeNullableInt(parcel, this.zIndex);
        ErrorReporter.writeNullableDouble(parcel, this.y);
        ErrorReporter.writeNullableDouble(parcel, this.scaleX);
        ErrorReporter.writeNullableDouble(parcel, this.scaleY);
        ErrorReporter.writeNullableDouble(parcel, this.rotation);
        ErrorReporter.writeNullableDouble(parcel, this.opacityValue);
        // blendMode is written by hand: null becomes a lone int 0, and otherwise
        // writeIntegerWithFlags is called with 1. The reader has to mirror this branch.
        Integer num = this.blendMode;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ErrorReporter.writeIntegerWithFlags(parcel, num, 1);
        }
    }

    public BaselTransformInfoImpl(String str) {
        super(str);
    }
}
