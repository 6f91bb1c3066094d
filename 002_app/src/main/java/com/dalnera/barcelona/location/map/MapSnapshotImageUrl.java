/*
 * Wraps a map snapshot image address as an image URL value whose cache key, equality and hash all
 * come from the address string alone. The constructor builds the cache key once, passing -1 for
 * width and height, and the size getters return the same -1. The logging data, tags, url key and
 * placeholder flag getters all return null. Only the address is written to a parcel, so it is the
 * one piece of state that crosses a parcel boundary.
 */
package com.dalnera.barcelona.location.map;

import X.CreatorFactory;
import X.IntConstants;
import X.Preconditions;
import X.StringFormatter;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageCacheKey;
import com.dalnera.common.typedurl.ImageLoggingData;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ImageUrlBase;

import java.util.List;

public final class MapSnapshotImageUrl extends ImageUrlBase implements ImageUrl {
    public static final Parcelable.Creator CREATOR = CreatorFactory.creatorFor(90);
    public final ImageCacheKey cacheKey;
    public final String url;

    public MapSnapshotImageUrl(String str) {
        super();
        Preconditions.checkNotNull(str);
        this.url = str;
        // The key text is built from the address together with the two -1 dimension arguments and
        // an underscore, and its length decides whether the text is kept.
        String key = StringFormatter.buildKey(-1, -1, str, "_");
        int length = key.length();
        String str2 = key;
        // Overlong keys are replaced by their hash.
        if (length >= 250) {
            // The threshold is inclusive, so a 250-character key is already replaced. The stored
            // key is therefore either at most 249 characters or the decimal text of an int hash,
            // at most 11 characters.
            str2 = String.valueOf(key.hashCode());
        }
        this.cacheKey = new ImageCacheKey(IntConstants.IMAGE_KEY_TYPE, str2, str, -1, -1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal exactly when their address strings match, which agrees with
        // hashCode below using only the address.
        return this == obj || ((obj instanceof MapSnapshotImageUrl) && Preconditions.areEqual(((MapSnapshotImageUrl) obj).url, this.url));
    }

    @Override
    public final Boolean getCanShowPlaceholder() {
        return null;
    }

    @Override
    public final Object getCacheKeyAsObject() {
        return this.cacheKey;
    }

    @Override
    public final ImageCacheKey getImageCacheKey() {
        return this.cacheKey;
    }

    @Override
    public final int getHeight() {
        return -1;
    }

    @Override
    public final ImageLoggingData getLoggingData() {
        return null;
    }

    @Override
    public final List getLoggingTags() {
        return null;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String getUrlKey() {
        return null;
    }

    @Override
    public final int getWidth() {
        return -1;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("MapSnapshotImageUrl: ", this.url);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.url);
    }
}
