/*
 * Parcelable contract exposing an opacity keyframe's easing, Double timestamp and Double opacity
 * value.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.BaselEasing;

import android.os.Parcelable;

public interface BaselOpacityKeyframe extends GraphQLMediaFetcher, Parcelable {
    BaselEasing getEasing();

    Double getTimestamp();

    Double getOpacity();
}
