/*
 * Read contract for a predicate's optional minimum count, maximum count and threshold, parcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface PredicateClientDictIntf extends Parcelable, GraphQLMediaFetcher {
    Integer getMinCount();

    Integer getMaxCount();

    Double getThreshold();
}
