/*
 * Contract for a post-subscribe destination: enabled and visible flags, destination type, label
 * and uri, parcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface PostSubscribeDestinationDict extends Parcelable, GraphQLMediaFetcher {
    Boolean getEnabled();

    String getDestinationType();

    String getLabel();

    String getUri();

    Boolean getVisible();
}
