/*
 * Immutable Parcelable for a community attached to shared content: a required communityId plus
 * optional member count, rank, title and description. Equality, hashing and parceling cover all
 * five fields in the same order.
 */
package com.dalnera.barcelona.stitched.model;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.ParcelCreator;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class StitchedShareCommunity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(35);
    public final String communityId;
    public final String description;
    public final Integer memberCount;
    public final Integer rank;
    public final String title;

    /**
     * Only communityId is checked; the two Integers and the two strings may be null.
     */
    public StitchedShareCommunity(Integer num, Integer num2, String str, String str2, String str3) {
        Preconditions.checkNotNull(str);
        this.communityId = str;
        this.memberCount = num;
        this.rank = num2;
        this.title = str2;
        this.description = str3;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof StitchedShareCommunity
                    && this.communityId.equals(((StitchedShareCommunity) obj).communityId)
                    && Preconditions.areEqual(this.memberCount, ((StitchedShareCommunity) obj).memberCount)
                    && Preconditions.areEqual(this.rank, ((StitchedShareCommunity) obj).rank)
                    && Preconditions.areEqual(this.title, ((StitchedShareCommunity) obj).title)
                    && Preconditions.areEqual(this.description, ((StitchedShareCommunity) obj).description);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The communityId term comes from a helper and is added directly to memberCount's hash;
        // each later field is then folded in with the multiply-by-31 step, in the order rank,
        // title, description.
        return ((((((CoroutineUtils.initialHashCode(this.communityId) + TimeUtils.integerHashCode(this.memberCount)) * 31) + TimeUtils.integerHashCode(this.rank)) * 31) + TimeUtils.nullableStringHashCode(this.title)) * 31) + TimeUtils.nullableStringHashCode(this.description);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkInRange(parcel, 0);
        parcel.writeString(this.communityId);
        // Both Integers are written through a helper rather than writeInt; the reader must take
        // communityId, memberCount, rank, title and description in this order.
        ErrorReporter.writeNullableInt(parcel, this.memberCount);
        ErrorReporter.writeNullableInt(parcel, this.rank);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
    }
}
