/*
 * Describes one entity by an id, two int positions, an int type and a text, and passes it through
 * a Parcel. equals checks all five fields, hashCode folds them in the same order, and
 * writeToParcel writes id, start, end, type and text in the order they are declared.
 */
package com.dalnera.direct.model.mentions;

import X.CoroutineUtils;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public final class MentionedEntity implements Parcelable {
    public static final CreatorFactory CREATOR = CreatorFactory.create(82);
    public String id;
    public int start;
    public int end;
    public int type;
    public String text;

    public MentionedEntity() {
        // The no-arg constructor uses empty strings and zeros, while the int constructor leaves id
        // and text null.
        this.id = "";
        this.start = 0;
        this.end = 0;
        this.type = 0;
        this.text = "";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MentionedEntity) {
                MentionedEntity mentionedEntity = (MentionedEntity) obj;
                if (Preconditions.areEqual(this.id, mentionedEntity.id) && this.start == mentionedEntity.start && this.end == mentionedEntity.end && this.type == mentionedEntity.type && Preconditions.areEqual(this.text, mentionedEntity.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id goes in through CoroutineUtils.hashTimes31. Then start, end and type are each
        // added and the total multiplied by 31, and text is mixed in last by
        // CoroutineUtils.addHash.
        return CoroutineUtils.addHash(this.text, (((((CoroutineUtils.hashTimes31(this.id) + this.start) * 31) + this.end) * 31) + this.type) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        parcel.writeString(this.id);
        // The three ints go in the order start, end, type, and readers must take them back in that
        // same order.
        parcel.writeInt(this.start);
        parcel.writeInt(this.end);
        parcel.writeInt(this.type);
        parcel.writeString(this.text);
    }

    // Leaves the fields at their defaults.
    public MentionedEntity(int i) {}
}
