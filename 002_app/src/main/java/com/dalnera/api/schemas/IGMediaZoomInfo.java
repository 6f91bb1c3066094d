/*
 * Read-only zoom settings as boxed Boolean and Double values, either possibly null.
 */
package com.dalnera.api.schemas;

import common.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGMediaZoomInfo extends Parcelable, GraphQLMediaFetcher {
    Boolean isZoomEnabled();

    Double getZoomFactor();
}
