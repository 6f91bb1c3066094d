/*
 * Holds a comment count and a text, passes them through a Parcel, and compares instances by both
 * fields. The Parcel gets count first and then text, and the CREATOR side must read them back in
 * that order.
 */
package com.dalnera.direct.model.comments;

import X.CreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirectMessageComments implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(76);
    public int count;
    public String text;

    public DirectMessageComments() {
        // The no-arg constructor starts text as an empty string, but the int constructor leaves it
        // null.
        this.count = 0;
        this.text = "";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DirectMessageComments) {
                DirectMessageComments directMessageComments = (DirectMessageComments) obj;
                if (this.count == directMessageComments.count && Preconditions.areEqual(this.text, directMessageComments.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes count * 31 plus the text hash, so a count of 2 with text "" gives 62.
        return this.count * 31 + this.text.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        parcel.writeInt(this.count);
        parcel.writeString(this.text);
    }

    // Leaves the fields at their defaults.
    public DirectMessageComments(int i) {}
}
