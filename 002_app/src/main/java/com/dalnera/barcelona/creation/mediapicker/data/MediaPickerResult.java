/*
 * Bundles one page of picker output and moves it across a Parcel: an optional cursor string, a
 * required media list and a list of numeric extras. writeToParcel writes the cursor first. Each
 * list follows as a size prefix and then its elements, so a reader knows how many items to read
 * before reading them.
 */
package com.dalnera.barcelona.creation.mediapicker.data;

import X.CreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class MediaPickerResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(58);
    public final String cursor;
    public final List media;
    public final List extras;

    /**
     * Only media is passed to Preconditions.checkNotNull. The cursor may be null, and hashCode
     * maps a null cursor to 0.
     */
    public MediaPickerResult(String str, List list, List list2) {
        Preconditions.checkNotNull(list);
        this.cursor = str;
        this.media = list;
        this.extras = list2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPickerResult)) {
            return false;
        }
        MediaPickerResult mediaPickerResult = (MediaPickerResult) obj;
        return Preconditions.areEqual(this.cursor, mediaPickerResult.cursor) && this.media.equals(mediaPickerResult.media) && this.extras.equals(mediaPickerResult.extras);
    }

    @Override
    public int hashCode() {
        String str = this.cursor;
        // The three fields are folded with a multiplier of 31. With a null cursor the result
        // reduces to media.hashCode() * 31 + extras.hashCode().
        return ((str == null ? 0 : str.hashCode()) * 31 + this.media.hashCode()) * 31 + this.extras.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelNotNull(parcel);
        parcel.writeString(this.cursor);
        List list = this.media;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each media element is cast to Parcelable, so an element of another type throws
            // ClassCastException here. The flags value i is passed through to each element.
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
        List list2 = this.extras;
        parcel.writeInt(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            // Each extra is cast to Number and narrowed with intValue, so a Long or Double is
            // truncated; a Double of 2.9 is written as 2.
            parcel.writeInt(((Number) it2.next()).intValue());
        }
    }
}
