/*
 * Read-only image: nullable Integer width and height and a string URL.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGReelsHeroWithExtensionCommerceImage extends GraphQLMediaFetcher, Parcelable {
    Integer getWidth();

    Integer getHeight();

    String getUrl();
}
