/*
 * Read-only parcelable contract for a response exposing a single boolean eligibility flag.
 */
package com.dalnera.api.schemas;

import X.ErrorPayload;
import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppIsPrivateRepliesUserMinorResponse extends GraphQLMediaFetcher, ErrorPayload, Parcelable {
    boolean isEligibleYouthMessaging();
}
