/*
 * Carries one opacity keyframe as public mutable fields filled in after construction: an easing, a
 * Double timestamp and a Double opacity. Field lookups are delegated to
 * BaselOpacityKeyframeFields. equals, hashCode and writeToParcel all use the order easing,
 * timestamp, opacity, and the parcel layout depends on that order.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.ParcelWriter;
import X.BaseModel;
import X.Preconditions;
import X.BaselOpacityKeyframeFields;
import X.ParcelableFactory;
import X.BaselEasing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselOpacityKeyframeImpl extends BaseModel implements Parcelable, BaselOpacityKeyframe {
    /**
     * Android finds this static CREATOR by name when unparcelling. The int handed to the factory
     * differs for each class.
     */
    public static final Parcelable.Creator CREATOR = ParcelableFactory.createCreator(4);
    public BaselEasing easing;
    public Double timestamp;
    public Double opacity;

    public BaselOpacityKeyframeImpl(String str) {
        super(str);
    }

    @Override
    public final BaselEasing getEasing() {
        return this.easing;
    }

    @Override
    public final Object getFieldValue(int i) {
        return BaselOpacityKeyframeFields.getFieldValue(this, i);
    }

    @Override
    public final Double getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Double getOpacity() {
        return this.opacity;
    }

    @Override
    public final Map getFieldMap() {
        return BaselOpacityKeyframeFields.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaselOpacityKeyframeImpl) {
                BaselOpacityKeyframeImpl baselOpacityKeyframeImpl = (BaselOpacityKeyframeImpl) obj;
                // easing is compared by identity; the two Double fields go through
                // Preconditions.areEqual.
                if (this.easing == baselOpacityKeyframeImpl.easing && Preconditions.areEqual(this.timestamp, baselOpacityKeyframeImpl.timestamp) && Preconditions.areEqual(this.opacity, baselOpacityKeyframeImpl.opacity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The same three-term fold, h(easing)*961 + h(timestamp)*31 + h(opacity). Only the last
        // term uses CoroutineUtils.hashOrZero.
        return (TimeUtils.nullableHash(this.easing) * 31 + TimeUtils.nullableHash(this.timestamp)) * 31 + CoroutineUtils.hashOrZero(this.opacity);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelVersion(parcel, 0);
        ErrorReporter.writeParcelableOrNull(parcel, this.easing);
        ErrorReporter.writeDoubleOrNull(parcel, this.timestamp);
        // opacity is the last value written, so the early return for null ends the parcel data.
        // Anything appended must go before this block.
        Double value = this.opacity;
        if (value == null) {
            // 0 marks a missing value
            parcel.writeInt(0);
            return;
        }
        ParcelWriter.writeNonNullDouble(parcel, value);
    }
}
