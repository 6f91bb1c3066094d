/*
 * Wraps an optional DirectThreadGenAiNux so it can pass through a Parcel. Equality and the hash
 * both come from that single nested value.
 */
package com.dalnera.direct.model.json;

import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirectThreadGenAiInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(80);
    /**
     * The field stays null in both constructors, since this initializer runs before either
     * constructor body.
     */
    public DirectThreadGenAiNux nux = null;

    public DirectThreadGenAiInfo() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DirectThreadGenAiInfo) {
                if (Preconditions.areEqual(this.nux, ((DirectThreadGenAiInfo) obj).nux)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DirectThreadGenAiNux directThreadGenAiNux = this.nux;
        if (directThreadGenAiNux == null) {
            // A missing nux hashes to 0.
            return 0;
        }
        return directThreadGenAiNux.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelFlags(parcel, 0);
        DirectThreadGenAiNux directThreadGenAiNux = this.nux;
        if (directThreadGenAiNux == null) {
            // A leading int marks presence: 0 means there is no nux and nothing follows, and 1
            // means the nested object's own fields come next.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The same flags value i is passed on to the nested write.
        directThreadGenAiNux.writeToParcel(parcel, i);
    }

    // Leaves the fields at their defaults.
    public DirectThreadGenAiInfo(int i) {}
}
