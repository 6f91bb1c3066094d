/*
 * Immutable parcelable stock pick with a required id and an optional title, compared and hashed
 * over both fields.
 */
package com.dalnera.barcelona.creation.model;

import X.CoroutineUtils;
import X.ParcelCreators;
import X.TimeUtils;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

public final class StockPick implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(76);
    public final String pickId;
    public final String pickTitle;

    /**
     * Only pickId goes through _0BZ6.A0X. pickTitle may be null and is compared with
     * _0BZ6.areEqual.
     */
    @NeverInline
    public StockPick(String str, String str2) {
        _0BZ6.A0X(str);
        this.pickId = str;
        this.pickTitle = str2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StockPick) {
            StockPick stockPick = (StockPick) obj;
            if (this.pickId.equals(stockPick.pickId) && _0BZ6.areEqual(this.pickTitle, stockPick.pickTitle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The id's hash times 31, plus the title's contribution from TimeUtils.stringHashOrZero.
     */
    @Override
    public final int hashCode() {
        return CoroutineUtils.hashTimes31(this.pickId) + TimeUtils.stringHashOrZero(this.pickTitle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString accepts null, so a missing title is written as null after the id and
        // reads back as null.
        _0BZ6.A0X(parcel);
        parcel.writeString(this.pickId);
        parcel.writeString(this.pickTitle);
    }
}
