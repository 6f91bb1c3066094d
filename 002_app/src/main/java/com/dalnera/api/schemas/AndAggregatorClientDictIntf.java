/*
 * Read side of the exp list model, which must also be Parcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface AndAggregatorClientDictIntf extends GraphQLMediaFetcher, Parcelable {
   List getExp();
}
