/*
 * Immutable parcelable description of an animated media item: an id, a thumbnail URL and a GIF
 * URL. All three are passed to CoroutineUtils.checkAllNotNull on construction and compared field
 * by field in equals.
 */
package com.dalnera.barcelona.creation.model;

import X.CoroutineUtils;
import X.ParcelCreators;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

public final class NewThreadAnimatedMedia implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(75);
    public final GifUrlImpl gifUrl;
    public final String mediaId;
    public final ImageUrl thumbnailUrl;

    /**
     * The argument order (thumbnail, GIF, id) differs from the field order used in equals,
     * hashCode and the parcel.
     */
    public NewThreadAnimatedMedia(ImageUrl imageUrl, GifUrlImpl gifUrlImpl, String str) {
        CoroutineUtils.checkAllNotNull(str, imageUrl, gifUrlImpl);
        this.mediaId = str;
        this.thumbnailUrl = imageUrl;
        this.gifUrl = gifUrlImpl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NewThreadAnimatedMedia) {
            NewThreadAnimatedMedia newThreadAnimatedMedia = (NewThreadAnimatedMedia) obj;
            if (this.mediaId.equals(newThreadAnimatedMedia.mediaId) && this.thumbnailUrl.equals(newThreadAnimatedMedia.thumbnailUrl) && this.gifUrl.equals(newThreadAnimatedMedia.gifUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds mediaId, then thumbnailUrl, then gifUrl; the nesting order decides the result, so keep
     * it as it is when editing.
     */
    @Override
    public final int hashCode() {
        return CoroutineUtils.addHash(this.gifUrl, CoroutineUtils.addHashTimes31(this.thumbnailUrl, CoroutineUtils.hashTimes31(this.mediaId)));
    }

    /**
     * The three fields use three encodings: a plain string, then writeParcelable, which records
     * the ImageUrl class name before its contents, then writeValue, which writes a type tag before
     * the GifUrlImpl. The reader must use the matching calls in the same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        _0BZ6.A0X(parcel);
        parcel.writeString(this.mediaId);
        parcel.writeParcelable(this.thumbnailUrl, i);
        parcel.writeValue(this.gifUrl);
    }
}
