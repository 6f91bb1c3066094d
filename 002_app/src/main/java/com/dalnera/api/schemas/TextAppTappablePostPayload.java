/*
 * Exposes a post payload's media ID and whether the post is available.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppTappablePostPayload extends GraphQLMediaFetcher, Parcelable {
    Boolean isAvailable();

    String getMediaId();
}
