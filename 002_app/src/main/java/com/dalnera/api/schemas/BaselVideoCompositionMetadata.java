/*
 * Contract exposing one nullable Integer framerate, and Parcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface BaselVideoCompositionMetadata extends GraphQLMediaFetcher, Parcelable {
    Integer getFramerate();
}
