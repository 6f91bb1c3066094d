/*
 * Immutable quest progress value holding a current count, a total and a timestamp, compared on all
 * three and written to an Android Parcel.
 */
package com.dalnera.avatars.unlockables.data.model;

import X.CoroutineUtils;
import X.Intrinsics;
import X.ProgressChecks;
import X.ParcelableCreators;
import X.Moment;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuestProgressV2 implements Parcelable, QuestProgress {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.creator(24);
    public final int current;
    public final Moment timestamp;
    public final int total;

    /**
     * All three fields are assigned before ProgressChecks.validate runs on the current and total
     * values, so it sees the counts as stored.
     */
    public QuestProgressV2(Moment moment, int i, int i2) {
        this.current = i;
        this.total = i2;
        this.timestamp = moment;
        ProgressChecks.validate(i, i2);
    }

    @Override
    public final int getCurrent() {
        return this.current;
    }

    @Override
    public final int getTotal() {
        return this.total;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof QuestProgressV2) && this.current == ((QuestProgressV2) obj).current && this.total == ((QuestProgressV2) obj).total && this.timestamp.equals(((QuestProgressV2) obj).timestamp));
    }

    /**
     * Starts from (total + current * 31) * 31 and folds in the timestamp; for current 2 and total
     * 3 that seed is (3 + 62) * 31 = 2015.
     */
    @Override
    public final int hashCode() {
        return CoroutineUtils.addMomentHash(this.timestamp, (this.total + (this.current * 31)) * 31);
    }

    /**
     * Only exact equality counts, so 3 of 5 is not complete and 5 of 5 is.
     */
    @Override
    public final boolean isComplete() {
        return this.current == this.total;
    }

    /**
     * Writes current, then total, then the timestamp as the long from getEpochSecond; whatever
     * CREATOR builds must read them back in this same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.A0X(parcel);
        parcel.writeInt(this.current);
        parcel.writeInt(this.total);
        parcel.writeLong(this.timestamp.instant.getEpochSecond());
    }
}
