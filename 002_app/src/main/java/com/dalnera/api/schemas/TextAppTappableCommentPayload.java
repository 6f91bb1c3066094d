/*
 * Exposes a comment payload's comment ID and parent media ID.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppTappableCommentPayload extends GraphQLMediaFetcher, Parcelable {
    String getCommentId();

    String getParentMediaId();
}
