/*
 * Parcelable contract exposing a single nullable Double speed value.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface BaselSpeedInfo extends GraphQLMediaFetcher, Parcelable {
    Double getSpeed();
}
