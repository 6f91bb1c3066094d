/*
 * Holds four nullable Double values named first to fourth. getFieldValue and getFieldMap delegate
 * to TransformKeyframeValueHelper. equals, hashCode and writeToParcel all handle the fields in the
 * order first, fourth, second, third, which is not their numeric order.
 */
package com.dalnera.api.schemas;

import X.BaseModel;
import X.CoroutineUtils;
import X.ErrorReporter;
import X.NumberParcelHelper;
import X.ParcelableCreators;
import X.Preconditions;
import X.TimeUtils;
import X.TransformKeyframeValueHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselTransformKeyframeValueImpl extends BaseModel implements Parcelable, BaselTransformKeyframeValue {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(28);
    /**
     * The four fields are public and mutable, so reassigning one after the object is stored in a
     * hashed collection changes its hash.
     */
    public Double firstValue;
    public Double fourthValue;
    public Double secondValue;
    public Double thirdValue;

    @Override
    public final Object getFieldValue(int i) {
        return TransformKeyframeValueHelper.getFieldValue(this, i);
    }

    @Override
    public final Double getFirstValue() {
        return this.firstValue;
    }

    @Override
    public final Double getFourthValue() {
        return this.fourthValue;
    }

    @Override
    public final Double getSecondValue() {
        return this.secondValue;
    }

    @Override
    public final Double getThirdValue() {
        return this.thirdValue;
    }

    @Override
    public final Map getFieldMap() {
        return TransformKeyframeValueHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaselTransformKeyframeValueImpl) {
                BaselTransformKeyframeValueImpl baselTransformKeyframeValueImpl = (BaselTransformKeyframeValueImpl) obj;
                // Each pair goes through Preconditions.areEqual, in the same first, fourth,
                // second, third order that hashCode uses.
                if (Preconditions.areEqual(this.firstValue, baselTransformKeyframeValueImpl.firstValue) && Preconditions.areEqual(this.fourthValue, baselTransformKeyframeValueImpl.fourthValue) && Preconditions.areEqual(this.secondValue, baselTransformKeyframeValueImpl.secondValue) && Preconditions.areEqual(this.thirdValue, baselTransformKeyframeValueImpl.thirdValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Field hashes a, b, c, d combine as ((a*31+b)*31+c)*31+d; field hashes 1, 0, 0, 0 give
        // 29791, and only the last field is added without a multiplier.
        return (((((TimeUtils.nullableHashCode(this.firstValue) * 31) + TimeUtils.nullableHashCode(this.fourthValue)) * 31) + TimeUtils.nullableHashCode(this.secondValue)) * 31) + CoroutineUtils.nullSafeHashCode(this.thirdValue);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelArgument(parcel, 0);
        // The parcel order is first, fourth, second, third, and a reader has to follow that order
        // exactly.
        ErrorReporter.writeNullableDouble(parcel, this.firstValue);
        ErrorReporter.writeNullableDouble(parcel, this.fourthValue);
        ErrorReporter.writeNullableDouble(parcel, this.secondValue);
        // thirdValue is written inline: null writes the int 0, and any other value goes to
        // NumberParcelHelper.writeNonNullDouble, while the three fields before it go through
        // ErrorReporter.writeNullableDouble.
        Double d = this.thirdValue;
        if (d == null) {
            parcel.writeInt(0);
        } else {
            NumberParcelHelper.writeNonNullDouble(parcel, d);
        }
    }

    public BaselTransformKeyframeValueImpl(String str) {
        super(str);
    }
}
