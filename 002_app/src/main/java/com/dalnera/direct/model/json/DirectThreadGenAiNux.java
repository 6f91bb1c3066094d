/*
 * Holds an optional primary text and an optional secondary text, and passes them through a Parcel
 * in that order. equals and hashCode both use the two strings, so two instances match only when
 * both pairs compare equal through Preconditions.areEqual.
 */
package com.dalnera.direct.model.json;

import X.TimeUtils;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirectThreadGenAiNux implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(81);
    /**
     * Both texts start null in every constructor, the int one included, because these initializers
     * run before any constructor body.
     */
    public String primaryText = null;
    public String secondaryText = null;

    public DirectThreadGenAiNux() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DirectThreadGenAiNux) {
                DirectThreadGenAiNux directThreadGenAiNux = (DirectThreadGenAiNux) obj;
                if (Preconditions.areEqual(this.primaryText, directThreadGenAiNux.primaryText) && Preconditions.areEqual(this.secondaryText, directThreadGenAiNux.secondaryText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the secondary text hash to the primary text hash times 31. The 31 weighting means
        // the two fields count differently in the hash.
        return (TimeUtils.hashStringOrZero(this.primaryText) * 31) + TimeUtils.finalHashStringOrZero(this.secondaryText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
    }

    // Leaves the fields at their defaults.
    public DirectThreadGenAiNux(int i) {}
}
