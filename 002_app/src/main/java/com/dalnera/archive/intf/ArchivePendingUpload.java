/*
 * Holds one pending archive upload's key, visibility, list position, progress, retry count and
 * shared flag as a Parcelable value. equals, hashCode and writeToParcel each cover all six fields,
 * in the order key, visible, position, progress, retries, shared.
 */
package com.dalnera.archive.intf;

import X.CoroutineUtils;
import X.ParcelableCreators;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArchivePendingUpload implements Parcelable {
    /**
     * CREATOR comes from a shared factory rather than a nested class, and whatever it builds must
     * read the fields back in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(5);
    public int position;
    public int progress;
    public int retryCount;
    public boolean isShared;
    public boolean isVisible;
    public String uploadKey;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArchivePendingUpload)) return false;
        ArchivePendingUpload that = (ArchivePendingUpload) other;
        if (!Preconditions.areEqual(this.uploadKey, that.uploadKey)) return false;
        if (this.isVisible != that.isVisible) return false;
        if (this.position != that.position) return false;
        if (this.progress != that.progress) return false;
        if (this.retryCount != that.retryCount) return false;
        return this.isShared == that.isShared;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier fold: each step multiplies the running value by 31 before
        // adding the next field, so uploads that are equal also hash equal.
        int result = TimeUtils.hashString(this.uploadKey);
        result = TimeUtils.hashBoolean(this.isVisible, result * 0x1f);
        result = (result + this.position) * 0x1f;
        result = result + this.progress;
        result *= 0x1f;
        result = result + this.retryCount;
        result *= 0x1f;
        return CoroutineUtils.combineHash(this.isShared, result);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkParcel(dest);
        dest.writeString(this.uploadKey);
        // Booleans are written as ints, 1 for true and 0 for false, so each takes one int slot in
        // the parcel.
        dest.writeInt(this.isVisible ? 1 : 0);
        dest.writeInt(this.position);
        dest.writeInt(this.progress);
        dest.writeInt(this.retryCount);
        dest.writeInt(this.isShared ? 1 : 0);
    }
}
