/*
 * Declares a model exposing one list of enabled products, typed as a raw List.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface IGIGAdsIABScreenshotDataListDict extends Parcelable, GraphQLMediaFetcher {
    List getEnabledProducts();
}
