/*
 * Carries one mask keyframe as three public mutable fields: an easing, a Double timestamp and a
 * nested BaselMaskInfo. Field lookups are delegated to BaselMaskKeyframeFields. equals, hashCode
 * and writeToParcel each walk the fields in the order easing, timestamp, mask. The nested mask
 * takes part in all three, through Preconditions.areEqual, the hash helper and writeParcelable.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.BaseModel;
import X.Preconditions;
import X.BaselMaskKeyframeFields;
import X.ParcelableFactory;
import X.BaselEasing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselMaskKeyframeImpl extends BaseModel implements Parcelable, BaselMaskKeyframe {
    public static final Parcelable.Creator CREATOR = ParcelableFactory.createCreator(3);
    public BaselEasing easing;
    public BaselMaskInfo mask;
    public Double timestamp;

    public BaselMaskKeyframeImpl(String str) {
        super(str);
    }

    @Override
    public final BaselEasing getEasing() {
        return this.easing;
    }

    @Override
    public final Object getFieldValue(int i) {
        return BaselMaskKeyframeFields.getFieldValue(this, i);
    }

    @Override
    public final Double getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final BaselMaskInfo getMask() {
        return this.mask;
    }

    @Override
    public final Map getFieldMap() {
        return BaselMaskKeyframeFields.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaselMaskKeyframeImpl) {
                BaselMaskKeyframeImpl baselMaskKeyframeImpl = (BaselMaskKeyframeImpl) obj;
                // easing is matched by identity; timestamp and mask go through
                // Preconditions.areEqual.
                if (this.easing == baselMaskKeyframeImpl.easing && Preconditions.areEqual(this.timestamp, baselMaskKeyframeImpl.timestamp) && Preconditions.areEqual(this.mask, baselMaskKeyframeImpl.mask)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to h(easing)*961 + h(timestamp)*31 + h(mask), so hashes 1, 2 and 3 give 961 + 62
        // + 3 = 1026.
        return (TimeUtils.nullableHash(this.easing) * 31 + TimeUtils.nullableHash(this.timestamp)) * 31 + CoroutineUtils.hashOrZero(this.mask);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelVersion(parcel, 0);
        ErrorReporter.writeParcelableOrNull(parcel, this.easing);
        ErrorReporter.writeDoubleOrNull(parcel, this.timestamp);
        // Parcel.writeParcelable accepts a null mask and, for a non-null one, records its class
        // name so it can be rebuilt. The flags i are passed through.
        parcel.writeParcelable(this.mask, i);
    }
}
