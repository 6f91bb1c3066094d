/*
 * Parcelable contract exposing a single promptId string.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface BaselRestyleInfo extends GraphQLMediaFetcher, Parcelable {
    String getPromptId();
}
