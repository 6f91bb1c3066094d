/*
 * Holds a piece of label text plus a dismissed flag. Instances are compared and hashed by those
 * two fields, and are flattened into a Parcel as the text string followed by the flag as an int.
 */
package com.dalnera.wellbeing.timespent.model;

import X.ContentBase;
import X.CoroutineUtils;
import X.ParcelCreator;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class WarningLabelContent extends ContentBase implements Parcelable {
    public boolean dismissed;
    public String text;

    public static final Parcelable.Creator CREATOR = ParcelCreator.create(62);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WarningLabelContent) && Preconditions.areEqual(this.text, ((WarningLabelContent) obj).text)
                    && this.dismissed == ((WarningLabelContent) obj).dismissed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CoroutineUtils.combineHash((boolean) this.dismissed
                , CoroutineUtils.hashOf(this.text));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.text);
        // The boolean is stored as a 1 or 0 int, so a reader must take the string first and then
        // this int, in the same order.
        parcel.writeInt(this.dismissed ? 1 : 0);
    }
}
