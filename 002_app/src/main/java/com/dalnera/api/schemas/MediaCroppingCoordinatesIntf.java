/*
 * Contract exposing the four corner coordinates of a crop as doubles.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MediaCroppingCoordinatesIntf extends GraphQLMediaFetcher, Parcelable {
    double getX1();

    double getX2();

    double getY1();

    double getY2();
}
