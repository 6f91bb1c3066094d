/*
 * Read contract for a product card with a label and Android and iOS links.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MidSceneProductCardDict extends GraphQLMediaFetcher, Parcelable {

    AdLink getAndroidLink();

    AdLink getIosLink();

    String getLabel();
}
