/*
 * Mutable parcelable holding a selected track id and the list of selected tracks, compared and
 * hashed over both.
 */
package com.dalnera.barcelona.creation.music.model;

import X.ParcelCreators;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class MusicPickerResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(78);
    public String selectedTrackId;
    public List selectedTracks;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MusicPickerResult) {
            MusicPickerResult musicPickerResult = (MusicPickerResult) obj;
            if (this.selectedTrackId.equals(musicPickerResult.selectedTrackId) && this.selectedTracks.equals(musicPickerResult.selectedTracks)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With an id whose hash is 5 and an empty list (hash 1 under the List contract), the
        // result is 5 * 31 + 1 = 156.
        return this.selectedTrackId.hashCode() * 31 + this.selectedTracks.hashCode();
    }

    /**
     * The list is written as its size, then each element through writeParcelable, which records
     * each element's class name first. Elements can therefore be of any Parcelable type, and the
     * reader must read exactly that many entries.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        _0BZ6.A0X(parcel);
        parcel.writeString(this.selectedTrackId);
        List list = this.selectedTracks;
        parcel.writeInt(list.size());
        for (Parcelable parcelable : (List<Parcelable>) list) {
            parcel.writeParcelable(parcelable, i);
        }
    }
}
