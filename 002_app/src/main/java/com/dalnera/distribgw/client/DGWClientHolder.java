/*
 * Pairs a DGWClient with its DgwFreshConfigProvider; both are final, set once by the constructor
 * and returned as they are by the getters.
 */
package com.dalnera.distribgw.client;

import com.facebook.distribgw.client.DGWClient;
import com.facebook.distribgw.client.DgwFreshConfigProvider;

public final class DGWClientHolder {
    public static final String TAG = "DGWClientHolder";
    public final DGWClient client;
    public final DgwFreshConfigProvider freshConfigProvider;

    public DGWClientHolder(DGWClient client, DgwFreshConfigProvider freshConfigProvider) {
        this.client = client;
        this.freshConfigProvider = freshConfigProvider;
    }

    public final DGWClient getClient() {
        return this.client;
    }

    public final DgwFreshConfigProvider getFreshConfigProvider() {
        return this.freshConfigProvider;
    }
}
