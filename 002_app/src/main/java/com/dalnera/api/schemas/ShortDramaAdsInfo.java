/*
 * Declares read access to a short drama ad's format, as a parcelable GraphQLMediaFetcher.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.AdsFormat;

import android.os.Parcelable;

public interface ShortDramaAdsInfo extends GraphQLMediaFetcher, Parcelable {
    AdsFormat getAdsFormat();
}
