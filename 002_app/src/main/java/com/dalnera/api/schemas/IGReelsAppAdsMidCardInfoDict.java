/*
 * Read-only view of a mid card: its app store info and a nullable Integer minimum dwell time.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGReelsAppAdsMidCardInfoDict extends GraphQLMediaFetcher, Parcelable {
    IGMobileAppInstallAppStoreInfoDict getAppStoreInfo();

    Integer getMinDwellTimeMs();
}
