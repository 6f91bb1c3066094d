/*
 * Contract for a subitem exposing an int position and a label.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface SocialContextSubitem extends GraphQLMediaFetcher, Parcelable {
    int getPosition();

    String getLabel();
}
