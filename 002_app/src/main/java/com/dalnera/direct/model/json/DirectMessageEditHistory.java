/*
 * Records one version of a message text together with a long timestamp, passes it through a Parcel
 * and compares instances by value. The class declares no constructor, so a new instance has
 * timestamp 0 and text null.
 */
package com.dalnera.direct.model.json;

import X.ComposeUtils2;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirectMessageEditHistory implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(79);
    public long timestamp;
    public String text;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DirectMessageEditHistory) {
                DirectMessageEditHistory directMessageEditHistory = (DirectMessageEditHistory) obj;
                if (Preconditions.areEqual(this.text, directMessageEditHistory.text) && this.timestamp == directMessageEditHistory.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the text hash times 31, using 0 when text is null, and then mixes in the
        // timestamp through ComposeUtils2.addLongHash.
        return ComposeUtils2.addLongHash(this.timestamp, (this.text == null ? 0 : this.text.hashCode()) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Text is written before timestamp, the reverse of the field order, so the reader must
        // take a string first and then a long.
        parcel.writeString(this.text);
        parcel.writeLong(this.timestamp);
    }
}
