/*
 * Read contract for a last-page card carrying separate Android and iOS ad links.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface MidSceneLastPageCardInfoDict extends GraphQLMediaFetcher, Parcelable {

    AdLink getAndroidLink();

    AdLink getIosLink();
}
