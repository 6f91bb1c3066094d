/*
 * Holds two strings, a package-name string and a summary, as the multiple-apps variant of the
 * daily-limit text arguments. Both are null-checked at construction, so equals and hashCode call
 * their methods directly. The Parcel form is the two strings in declaration order.
 */
package com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract;

import X.ParcelCreator;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class DailyLimitBlockingTextArgs$MultipleApps implements DailyLimitBlockingTextArgs {
    public final String packageNames;
    public final String summary;

    public static final Parcelable.Creator CREATOR = new ParcelCreator(67);

    /**
     * Both arguments are Strings, so passing them swapped still compiles but stores each value in
     * the other's field.
     */
    public DailyLimitBlockingTextArgs$MultipleApps(String strPackageNames, String strSummary) {
        Preconditions.checkNotNull(strPackageNames);
        Preconditions.checkNotNullParameter(strSummary);
        this.packageNames = strPackageNames;
        this.summary = strSummary;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DailyLimitBlockingTextArgs$MultipleApps) && this.packageNames.equals(((DailyLimitBlockingTextArgs$MultipleApps) obj).packageNames) && this.summary.equals(((DailyLimitBlockingTextArgs$MultipleApps) obj).summary);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a packageNames hash of 3 and a summary hash of 4 give 3*31+4 = 97.
        return this.packageNames.hashCode() * 31 + this.summary.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.packageNames);
        // The order is packageNames then summary; a reader that takes them in another order swaps
        // the two values without any error.
        parcel.writeString(this.summary);
    }
}
