/*
 * Exposes a photo payload's single value, a media ID.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppTappablePhotoPayload extends GraphQLMediaFetcher, Parcelable {
    String getMediaId();
}
