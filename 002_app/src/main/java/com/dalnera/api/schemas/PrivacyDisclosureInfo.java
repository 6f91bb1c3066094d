/*
 * Contract for an advertiser disclosure string and a privacy string, parcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface PrivacyDisclosureInfo extends Parcelable, GraphQLMediaFetcher {
    String getFbAdvertiserDisclosure();

    String getPrivacyString();
}
