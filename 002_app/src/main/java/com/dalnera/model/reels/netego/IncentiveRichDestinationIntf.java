/*
 * Common contract for the tree-backed and plain incentive destinations: a Parcelable
 * GraphQLMediaFetcher that exposes a single incentive.
 */
package com.dalnera.model.reels.netego;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import com.dalnera.model.shopping.incentives.igfunded.IgFundedIncentiveIntf;

public interface IncentiveRichDestinationIntf extends GraphQLMediaFetcher, Parcelable {
    IgFundedIncentiveIntf getIncentive();
}
