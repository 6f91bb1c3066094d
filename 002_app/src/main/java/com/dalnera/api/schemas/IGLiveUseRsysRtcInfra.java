/*
 * Read-only view of a single enabled switch named for Rsys RTC infra.
 */
package com.dalnera.api.schemas;

import common.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLiveUseRsysRtcInfra extends Parcelable, GraphQLMediaFetcher {
    boolean isEnabled();
}
