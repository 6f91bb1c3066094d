/*
 * Exposes a custom payload's ID, its URL and a nullable integer index.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppTappableCustomPayload extends GraphQLMediaFetcher, Parcelable {
    Integer getIndex();

    String getPayloadId();

    String getPayloadUrl();
}
