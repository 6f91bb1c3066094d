/*
 * Parcelable description of a local photo: its file path, thumbnail path, display name, width and
 * height. The three strings must be non-null, while width and height are taken as given with no
 * range check, so zero or negative sizes pass. equals compares all five fields, and hashCode mixes
 * them in a fixed order so that equal photos hash alike.
 */
package com.dalnera.barcelona.messaging.emojiphoto.model;

import X.CoroutineUtils;
import X.ParcelCreators;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocalEmojiPhoto implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.forType(99);
    public final int height;
    public final String path;
    public final String thumbnailPath;
    public final String displayName;
    public final int width;

    public LocalEmojiPhoto(String path, String thumbnailPath, String displayName, int width, int height) {
        CoroutineUtils.checkAllNotNull(path, thumbnailPath, displayName);
        this.path = path;
        this.thumbnailPath = thumbnailPath;
        this.displayName = displayName;
        this.width = width;
        this.height = height;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalEmojiPhoto) {
                LocalEmojiPhoto localEmojiPhoto = (LocalEmojiPhoto) obj;
                if (this.path.equals(localEmojiPhoto.path) && this.thumbnailPath.equals(localEmojiPhoto.thumbnailPath) && this.displayName.equals(localEmojiPhoto.displayName) && this.width == localEmojiPhoto.width && this.height == localEmojiPhoto.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int pathHash = CoroutineUtils.stringHashTimes31(this.path);
        int thumbnailHash = TimeUtils.plusStringHashTimes31(this.thumbnailPath, pathHash);
        // The three string hashes are folded in first, then width is added and the sum is
        // multiplied by 31 before height is added; with h after the name, width 100 and height 50
        // give (h + 100) * 31 + 50.
        return (TimeUtils.plusStringHashTimes31(this.displayName, thumbnailHash) + this.width) * 31 + this.height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // A reader must consume the values in this write order, not in field declaration order,
        // since height is declared first but written last.
        parcel.writeString(this.path);
        parcel.writeString(this.thumbnailPath);
        parcel.writeString(this.displayName);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }
}
