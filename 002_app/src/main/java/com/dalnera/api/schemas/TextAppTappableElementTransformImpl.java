/*
 * Stores an element's transform as five nullable doubles and a nullable z-index. Key lookup and
 * map building go to TransformHelper, which is given this instance. equals, hashCode and
 * writeToParcel all follow declaration order, from rotation through zIndex, and the Parcel reading
 * side must follow the same order.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.ParcelableCreators;
import X.Preconditions;
import X.SchemaModel;
import X.StickerUtils;
import X.TransformHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppTappableElementTransformImpl extends SchemaModel implements Parcelable, TextAppTappableElementTransform {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.forType(82);
    public Double rotation;
    public Double scaleX;
    public Double scaleY;
    public Double translateX;
    public Double translateY;
    public Integer zIndex;

    @Override
    public final Object getFieldValue(int i) {
        // Every key lookup is delegated, so the set of accepted keys lives in TransformHelper.
        return TransformHelper.getFieldValue(this, i);
    }

    @Override
    public final Double getRotation() {
        return this.rotation;
    }

    @Override
    public final Double getScaleX() {
        return this.scaleX;
    }

    @Override
    public final Double getScaleY() {
        return this.scaleY;
    }

    @Override
    public final Double getTranslateX() {
        return this.translateX;
    }

    @Override
    public final Double getTranslateY() {
        return this.translateY;
    }

    @Override
    public final Integer getZIndex() {
        return this.zIndex;
    }

    @Override
    public final Map toFieldMap() {
        return TransformHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The boxed Doubles are compared with Preconditions.areEqual, not with ==, which on
            // boxed values would test identity.
            return (obj instanceof TextAppTappableElementTransformImpl) && Preconditions.areEqual(this.rotation, ((TextAppTappableElementTransformImpl) obj).rotation) && Preconditions.areEqual(this.scaleX, ((TextAppTappableElementTransformImpl) obj).scaleX) && Preconditions.areEqual(this.scaleY, ((TextAppTappableElementTransformImpl) obj).scaleY) && Preconditions.areEqual(this.translateX, ((TextAppTappableElementTransformImpl) obj).translateX) && Preconditions.areEqual(this.translateY, ((TextAppTappableElementTransformImpl) obj).translateY) && Preconditions.areEqual(this.zIndex, ((TextAppTappableElementTransformImpl) obj).zIndex);
        }
        return true;
    }

    public final int hashCode() {
        // This is a six-field 31-fold, so rotation's hash is multiplied by 31 five times. For
        // example, a rotation hash of 2 with every other hash 0 gives 2 × 28629151 = 57258302.
        return (((((((((StickerUtils.hashOrZero(this.rotation) * 31) + StickerUtils.hashOrZero(this.scaleX)) * 31) + StickerUtils.hashOrZero(this.scaleY)) * 31) + StickerUtils.hashOrZero(this.translateX)) * 31) + StickerUtils.hashOrZero(this.translateY)) * 31) + CoroutineUtils.nullableHash(this.zIndex);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullArgument(parcel, 0);
        // The five doubles are written in declaration order through the same helper, so each needs
        // a matching read.
        ErrorReporter.writeNullableDouble(parcel, this.rotation);
        ErrorReporter.writeNullableDouble(parcel, this.scaleX);
        ErrorReporter.writeNullableDouble(parcel, this.scaleY);
        ErrorReporter.writeNullableDouble(parcel, this.translateX);
        ErrorReporter.writeNullableDouble(parcel, this.translateY);
        Integer num = this.zIndex;
        // A null zIndex becomes the single int 0, while a present one is handed to the helper
        // together with 1.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ErrorReporter.writeFlagAndInt(parcel, num, 1);
        }
    }

    public TextAppTappableElementTransformImpl(String str) {
        super(str);
    }
}
