/*
 * Exposes a video payload's single value, a media ID.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppTappableVideoPayload extends GraphQLMediaFetcher, Parcelable {
    String getMediaId();
}
