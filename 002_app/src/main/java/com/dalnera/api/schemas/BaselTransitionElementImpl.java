/*
 * Holds an Animation, a primitive int index and a nullable Integer delay. index cannot be null, so
 * it is compared with == and written with writeInt directly, and animation is compared by
 * reference. getFieldValue and getFieldMap delegate to TransitionElementHelper, and equals,
 * hashCode and writeToParcel all use the order index, animation, delay.
 */
package com.dalnera.api.schemas;

import X.Animation;
import X.BaseModel;
import X.ConfigUtils;
import X.CoroutineUtils;
import X.ErrorReporter;
import X.ParcelableCreators;
import X.Preconditions;
import X.TimeUtils;
import X.TransitionElementHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselTransitionElementImpl extends BaseModel implements Parcelable, BaselTransitionElement {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(29);
    public Animation animation;
    /**
     * As a primitive int, index reads 0 until it is assigned.
     */
    public int index;
    public Integer delay;

    @Override
    public final Object getFieldValue(int i) {
        return TransitionElementHelper.getFieldValue(this, i);
    }

    @Override
    public final Animation getAnimation() {
        return this.animation;
    }

    @Override
    public final Integer getDelay() {
        return this.delay;
    }

    @Override
    public final Map getFieldMap() {
        return TransitionElementHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaselTransitionElementImpl) {
                BaselTransitionElementImpl baselTransitionElementImpl = (BaselTransitionElementImpl) obj;
                if (this.index == baselTransitionElementImpl.index && this.animation == baselTransitionElementImpl.animation && Preconditions.areEqual(this.delay, baselTransitionElementImpl.delay)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final int hashCode() {
        // index seeds the hash, so index 2 gives 62. That value is passed with animation to
        // CoroutineUtils.combineHash, and the delay hash is added to the result.
        int i = this.index * 31;
        return CoroutineUtils.combineHash(this.animation, i) + TimeUtils.nullableHashCode(this.delay);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        // The layout is index, then animation through ConfigUtils.writeEnum, then delay, and a
        // reader must take them in that order.
        parcel.writeInt(this.index);
        ConfigUtils.writeEnum(parcel, this.animation);
        // delay is not written directly: ErrorReporter.prepareNullableInt receives the parcel and
        // the value, and the int it returns is what gets written.
        parcel.writeInt(ErrorReporter.prepareNullableInt(parcel, this.delay));
    }

    public BaselTransitionElementImpl(String str) {
        super(str);
    }
}
