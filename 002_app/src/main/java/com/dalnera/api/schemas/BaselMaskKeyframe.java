/*
 * Parcelable contract exposing a mask keyframe's easing, Double timestamp and nested
 * BaselMaskInfo.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.BaselEasing;

import android.os.Parcelable;

public interface BaselMaskKeyframe extends GraphQLMediaFetcher, Parcelable {
    BaselEasing getEasing();

    Double getTimestamp();

    BaselMaskInfo getMask();
}
