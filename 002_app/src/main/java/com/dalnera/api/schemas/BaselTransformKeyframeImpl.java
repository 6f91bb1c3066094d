/*
 * Holds one keyframe made of an Easing in the field transform, a nullable Double time in offset,
 * and a nested BaselTransformKeyframeValue. getEasing and getTime return those differently named
 * fields, while getFieldValue and getFieldMap pass the whole object to TransformKeyframeHelper.
 * equals, hashCode and writeToParcel each cover the same three fields, so a new field has to be
 * added to all three.
 */
package com.dalnera.api.schemas;

import X.BaseModel;
import X.CoroutineUtils;
import X.ErrorReporter;
import X.Easing;
import X.ParcelableCreators;
import X.Preconditions;
import X.TimeUtils;
import X.TransformKeyframeHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselTransformKeyframeImpl extends BaseModel implements Parcelable, BaselTransformKeyframe {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(27);
    public Easing transform;
    public Double offset;
    public BaselTransformKeyframeValue value;

    @Override
    public final Easing getEasing() {
        return this.transform;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TransformKeyframeHelper.getFieldValue(this, i);
    }

    @Override
    public final Double getTime() {
        return this.offset;
    }

    @Override
    public final BaselTransformKeyframeValue getValue() {
        return this.value;
    }

    @Override
    public final Map getFieldMap() {
        return TransformKeyframeHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaselTransformKeyframeImpl) {
                BaselTransformKeyframeImpl baselTransformKeyframeImpl = (BaselTransformKeyframeImpl) obj;
                // transform is compared by reference, and the two nullable fields are compared
                // through Preconditions.areEqual.
                if (this.transform == baselTransformKeyframeImpl.transform && Preconditions.areEqual(this.offset, baselTransformKeyframeImpl.offset) && Preconditions.areEqual(this.value, baselTransformKeyframeImpl.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields combine in the order transform, offset, value; for example, field hashes 1, 2 and
        // 3 give (1*31+2)*31+3 = 1026.
        return (((TimeUtils.nullableHashCode(this.transform) * 31) + TimeUtils.nullableHashCode(this.offset)) * 31) + CoroutineUtils.nullSafeHashCode(this.value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelArgument(parcel, 0);
        // The write order transform, offset, value sets the parcel layout, and any reader has to
        // take the fields back in that same order.
        ErrorReporter.writeEasing(parcel, this.transform);
        ErrorReporter.writeNullableDouble(parcel, this.offset);
        // value is written as a nested Parcelable and receives the caller's flags i.
        parcel.writeParcelable(this.value, i);
    }

    public BaselTransformKeyframeImpl(String str) {
        super(str);
    }
}
