/*
 * Contract exposing an action's label, URL and dismissed flag, implemented by
 * SocialContextActionMetadataImpl.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface SocialContextActionMetadata extends GraphQLMediaFetcher, Parcelable {
    Boolean getDismissed();

    String getActionLabel();

    String getActionUrl();
}
