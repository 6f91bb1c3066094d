/*
 * Parcelable command contract carrying one TargetTab for the inspiration hub.
 */
package com.dalnera.api.schemas;

import shared.GraphQLMediaFetcher;
import shared.TargetTab;

import android.os.Parcelable;

public interface OpenInspirationHubCommand extends Parcelable, GraphQLMediaFetcher {
    TargetTab getTargetTab();
}
