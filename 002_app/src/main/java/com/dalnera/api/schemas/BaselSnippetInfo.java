/*
 * Parcelable contract exposing two strings, an original media id and a snippet type.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface BaselSnippetInfo extends GraphQLMediaFetcher, Parcelable {
    String getOriginalMediaId();

    String getSnippetType();
}
