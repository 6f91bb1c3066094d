/*
 * Carries a list of mentions through a Parcel, and takes equality and the hash from that list
 * alone.
 */
package com.dalnera.direct.model.mentions;

import X.EmptyList2;
import X.Preconditions;
import X.MentionDataBase;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SendMentionData$MentionData extends MentionDataBase implements Parcelable {
    public static final CreatorFactory CREATOR = CreatorFactory.create(83);
    public List mentions;

    public SendMentionData$MentionData() {
        super();
        // The no-arg constructor starts with EmptyList2.INSTANCE, while the int constructor leaves
        // mentions null.
        this.mentions = EmptyList2.INSTANCE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendMentionData$MentionData) {
                if (Preconditions.areEqual(this.mentions, ((SendMentionData$MentionData) obj).mentions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hashCode, which for a java.util.List depends on the order of
        // the elements.
        return this.mentions.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Parcel.writeTypedList writes the size, then for each element a presence int followed by
        // its fields, so null elements are allowed. A null list is written as -1.
        parcel.writeTypedList(this.mentions);
    }

    // Leaves the fields at their defaults.
    public SendMentionData$MentionData(int i) {}
}
