/*
 * Contract pairing a media id with its brand safety content blocklist bitmap object.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MediaIdToBrandSafetyContentBlocklistBitmapMap extends GraphQLMediaFetcher, Parcelable {
    BrandSafetyContentBlocklistBitmapQLObj getContentBlocklistBitmap();

    String getMediaId();
}
