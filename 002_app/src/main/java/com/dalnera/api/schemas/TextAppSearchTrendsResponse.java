/*
 * Read-only contract for a search-trends response: a query string and a list of trends, Parcelable
 * and carrying an error payload.
 */
package com.dalnera.api.schemas;

import X.ErrorPayload;
import X.ModelInterface;

import android.os.Parcelable;

import java.util.List;

public interface TextAppSearchTrendsResponse extends ModelInterface, ErrorPayload, Parcelable {
    String getQuery();

    List getTrends();
}
