/*
 * Parcelable contract for a text fragment pairing link text with a URI.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppLinkTextFragment extends GraphQLMediaFetcher, Parcelable {
    String getLinkText();

    String getUri();
}
