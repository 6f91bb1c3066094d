/*
 * Contract for a parcelable, fetchable toast model that exposes an image URL and its text.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

public interface ReelToastAPI extends GraphQLMediaFetcher, Parcelable {
    ImageUrl getImageUrl();

    String getText();
}
