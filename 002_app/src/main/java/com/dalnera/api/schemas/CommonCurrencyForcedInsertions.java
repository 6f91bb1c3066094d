/*
 * Parcelable contract exposing a single nested MaxPositionGapForcedInsertion, the only content of
 * these forced-insertion settings.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface CommonCurrencyForcedInsertions extends GraphQLMediaFetcher, Parcelable {
    MaxPositionGapForcedInsertion getMaxPositionGapForcedInsertion();
}
