/*
 * Read contract for a pill made of display text and an Android ad link.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MidScenePillMetadataDict extends GraphQLMediaFetcher, Parcelable {

    AdLink getAndroidLink();

    String getText();
}
