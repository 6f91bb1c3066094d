/*
 * Value type for the media a short drama chain starts from. parse builds it only from a URL that
 * is still non-blank after normalization. equals and hashCode use both the URL and the label, and
 * writeToParcel writes the URL and then the label, the order in which a reader must take them
 * back.
 */
package com.dalnera.shortdrama.startingmedia;

import X.CollectionHelpers;
import X.Preconditions;
import X.StickerUtils;
import X.StringNormalizer;
import X.StringSplitter;
import X.StartingMediaCreator;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

/**
 * Parcelable holder for the media a short drama chain starts from.
 */
public final class ShortDramaStartingMedia implements Parcelable {
    public String mediaUrl;
    public String mediaLabel;
    public static final Parcelable.Creator CREATOR = new StartingMediaCreator(10);

    /**
     * Returns null when the media string is missing or blank after normalization.
     */
    public static final ShortDramaStartingMedia parse(String mediaUrl, String mediaLabel) {
        ShortDramaStartingMedia startingMedia = null;
        // Example: a null URL, or one that normalizes to null or blank text, gives null. Otherwise
        // the normalized form is stored, while the label is kept exactly as passed, null included.
        if (mediaUrl != null) {
            String normalized = StringNormalizer.normalize(mediaUrl);
            if (normalized != null && !StringSplitter.isBlank(normalized)) {
                startingMedia = new ShortDramaStartingMedia();
                startingMedia.mediaUrl = normalized;
                startingMedia.mediaLabel = mediaLabel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        return startingMedia;
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShortDramaStartingMedia)) {
            return false;
        }
        // Both fields must match, each compared with Preconditions.areEqual.
        if (!Preconditions.areEqual(this.mediaUrl, ((ShortDramaStartingMedia) object).mediaUrl)) {
            return false;
        }
        return Preconditions.areEqual(this.mediaLabel, ((ShortDramaStartingMedia) object).mediaLabel);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal objects give equal hashes.
        return CollectionHelpers.hashCodeOf(this.mediaUrl) + StickerUtils.hashCodeOrZero(this.mediaLabel);
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // dest is checked before any field is written.
        Preconditions.checkParcelNotNull(dest);
        dest.writeString(this.mediaUrl);
        dest.writeString(this.mediaLabel);
    }
}
