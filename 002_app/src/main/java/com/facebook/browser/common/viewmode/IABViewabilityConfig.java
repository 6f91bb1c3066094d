/*
 * A Parcelable value type holding two Integer thresholds, a minimum visible percent and a minimum
 * duration in ms. The no-argument constructor fills both with IntConstants.DEFAULT. Each value is
 * parcelled as a string through a toStringOrNull helper, percent first, so reading must follow
 * that order.
 */
package com.facebook.browser.common.viewmode;

import X.ContentValuesUtils;
import X.IntConstants;
import X.IntegerStrings;
import X.IntegerText;
import X.ParcelCreator;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class IABViewabilityConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);
    public final Integer minDurationMs;
    public final Integer minVisiblePercent;

    public IABViewabilityConfig() {
        this(IntConstants.DEFAULT, IntConstants.DEFAULT);
    }

    /**
     * The parameters take the percent first and then the duration, which is the reverse of the
     * order the fields are declared in.
     */
    public IABViewabilityConfig(Integer minVisiblePercent, Integer minDurationMs) {
        this.minVisiblePercent = minVisiblePercent;
        this.minDurationMs = minDurationMs;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // The values are compared by value, and either may be null.
    @Override
    public final boolean equals(Object other) {
        return this != other ? (other instanceof IABViewabilityConfig) && Preconditions.areEqual(this.minVisiblePercent, ((IABViewabilityConfig) other).minVisiblePercent) && Preconditions.areEqual(this.minDurationMs, ((IABViewabilityConfig) other).minDurationMs) : true;
    }

    @Override
    public final int hashCode() {
        Integer visiblePercent = this.minVisiblePercent;
        // The hash multiplies the percent's hash by 31 and adds the duration's hash. For example,
        // parts 3 and 5 give 3*31+5 = 98.
        int hash = ContentValuesUtils.hashOf(visiblePercent, IntegerStrings.toStringOrNull(visiblePercent)) * 31;
        Integer durationMs = this.minDurationMs;
        return hash + ContentValuesUtils.hashOf(durationMs, IntegerText.toStringOrNull(durationMs));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkNotNullParameter(out);
        // The percent string goes before the duration string, and the creator built with 8 must
        // read them back in that order.
        out.writeString(IntegerStrings.toStringOrNull(this.minVisiblePercent));
        out.writeString(IntegerText.toStringOrNull(this.minDurationMs));
    }
}
