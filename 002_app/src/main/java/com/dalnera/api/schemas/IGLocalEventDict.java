/*
 * Read-only view of an event location: a name and a LocationInfo.
 */
package com.dalnera.api.schemas;

import common.GraphQLMediaFetcher;
import common.LocationInfo;

import android.os.Parcelable;

public interface IGLocalEventDict extends Parcelable, GraphQLMediaFetcher {
    String getLocationName();

    LocationInfo getLocationInfo();
}
