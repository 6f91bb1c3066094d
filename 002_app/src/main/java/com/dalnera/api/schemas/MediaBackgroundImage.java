/*
 * Contract exposing one string, the background image URL.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MediaBackgroundImage extends GraphQLMediaFetcher, Parcelable {
    String getImageUrl();
}
