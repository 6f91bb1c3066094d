/*
 * Immutable Parcelable value holding one engagement statistic row: an engagement type, a string
 * key and two int counts. Equality and hashing cover all four fields, and writeToParcel emits them
 * in a fixed order that the CREATOR's reader has to consume the same way.
 */
package com.dalnera.barcelona.stitched.model;

import X.EngagementStatType;
import X.GraphQLHelpers;
import X.ParcelCreator;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class StitchedEngagementRow implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(31);
    public final EngagementStatType engagement;
    public final String key;

    public final int primaryCount;
    public final int secondaryCount;

    /**
     * The engagement type and key are checked before any field is assigned; the two counts accept
     * any int, including zero and negatives.
     */
    public StitchedEngagementRow(EngagementStatType engagementStatType, String str, int i, int i2) {
        Preconditions.checkNotNull(engagementStatType);
        Preconditions.checkNotEmpty(str);
        this.engagement = engagementStatType;
        this.primaryCount = i;
        this.secondaryCount = i2;
        this.key = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Engagement is compared with ==, so two rows match only when they hold the same type
            // instance, while key uses String.equals.
            return obj instanceof StitchedEngagementRow
                    && this.engagement == ((StitchedEngagementRow) obj).engagement
                    && this.primaryCount == ((StitchedEngagementRow) obj).primaryCount
                    && this.secondaryCount == ((StitchedEngagementRow) obj).secondaryCount
                    && this.key.equals(((StitchedEngagementRow) obj).key);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return ((((this.engagement.hashCode() * 31) + this.primaryCount) * 31) + this.secondaryCount) * 31 + this.key.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Write order is engagement, primaryCount, secondaryCount, key; changing it without
        // changing the reader misaligns every later field.
        GraphQLHelpers.writeEnum(parcel, this.engagement);
        parcel.writeInt(this.primaryCount);
        parcel.writeInt(this.secondaryCount);
        parcel.writeString(this.key);
    }
}
