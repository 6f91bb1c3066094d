/*
 * Carries a reason and a detail string as the rejected variant of the daily-limit text arguments.
 * Both fields are compared null-aware, the hash combines reason with a helper hash of detail, and
 * the Parcel form is reason then detail.
 */
package com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract;

import X.ParcelCreator;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class DailyLimitBlockingTextArgs$Rejected implements DailyLimitBlockingTextArgs {
    public String detail;
    public String reason;

    public static final Parcelable.Creator CREATOR = new ParcelCreator(68);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DailyLimitBlockingTextArgs$Rejected) && Preconditions.areEqual(this.reason, ((DailyLimitBlockingTextArgs$Rejected) obj).reason) && Preconditions.areEqual(this.detail, ((DailyLimitBlockingTextArgs$Rejected) obj).detail);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is reason's hash times 31 plus the detail hash; for example, 10*31 + 7 = 317.
        return this.reason.hashCode() * 31 + TimeUtils.nullableStringHash(this.detail);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.reason);
        // A reader must take reason first and detail second to match this layout.
        parcel.writeString(this.detail);
    }
}
