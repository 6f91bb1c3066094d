/*
 * Wraps a single text string as one variant of the daily-limit text arguments. Instances are
 * compared by that string and written to a Parcel as just that string.
 */
package com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract;

import X.ParcelCreator;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class DailyLimitBlockingTextArgs$DefaultCopy implements DailyLimitBlockingTextArgs {
    public String text;

    public static final Parcelable.Creator CREATOR = new ParcelCreator(66);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DailyLimitBlockingTextArgs$DefaultCopy) && Preconditions.areEqual(this.text, ((DailyLimitBlockingTextArgs$DefaultCopy) obj).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the text's own hash, so two instances with equal text hash alike, as equals
        // requires.
        return this.text.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.text);
    }
}
