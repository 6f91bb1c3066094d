/*
 * Pairs a text resource id with an immutable list of message strings for one block of
 * blocking-screen text. Equality covers both fields, and the Parcel form is the id int followed by
 * the list written as a string list.
 */
package com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract;

import X.ImmutableList2;
import X.ParcelCreator;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlockingScreenText implements Parcelable {
    public final ImmutableList2 messages;
    public final int textResId;

    public static final Parcelable.Creator CREATOR = new ParcelCreator(64);

    public BlockingScreenText(ImmutableList2 list, int i) {
        Preconditions.checkNotNullParameter(list);
        this.textResId = i;
        this.messages = list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BlockingScreenText) && this.textResId == ((BlockingScreenText) obj).textResId && this.messages.equals(((BlockingScreenText) obj).messages);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the standard 31-based combine: for a textResId of 2 and a list hash of 5, the
        // result is 2*31+5 = 67.
        return this.textResId * 31 + this.messages.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeInt(this.textResId);
        // The list is written right after the id, so a reader must take the int first and then the
        // string list.
        parcel.writeStringList(this.messages);
    }
}
