/*
 * Pairs a required topic name with an optional count. It is the element type that
 * StitchedShareData writes for its topics list. equals and hashCode cover both fields, and the
 * parcel holds the name and then one int for the count.
 */
package com.dalnera.barcelona.stitched.model;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.ParcelCreator;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class StitchedShareTopic implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(37);
    public final Integer topicCount;
    public final String topicName;

    public StitchedShareTopic(String name, Integer count) {
        // The name is checked up front; equals dereferences it directly, while count may be null.
        Preconditions.checkNotNull(name);
        this.topicName = name;
        this.topicCount = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StitchedShareTopic) {
                StitchedShareTopic topic = (StitchedShareTopic) other;
                return this.topicName.equals(topic.topicName) && Preconditions.areEqual(this.topicCount, topic.topicCount);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CoroutineUtils.seedHash(this.topicName) + TimeUtils.objectHash(this.topicCount);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.topicName);
        // The nullable count is folded into a single int by nullableIntCode, so a reader must
        // decode it the same way.
        parcel.writeInt(ErrorReporter.nullableIntCode(parcel, this.topicCount));
    }
}
