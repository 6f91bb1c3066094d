/*
 * Declares read access to a single trust signal text string for a lead-gen subheader.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLeadGenSubheaderTrustSignalDataDict extends Parcelable, GraphQLMediaFetcher {
    String getTrustSignalText();
}
