/*
 * Read-only contract for a Parcelable model that carries one redirect URL string.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppPostOnboardingRedirectInfo extends GraphQLMediaFetcher, Parcelable {
    String getRedirectUrl();
}
