/*
 * Declares one primitive flag for whether the join-live sheet is shown.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLiveBFFUpsellIntf extends Parcelable, GraphQLMediaFetcher {
    boolean getShowJoinLiveSheet();
}
