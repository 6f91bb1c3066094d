/*
 * Retry settings with a nullable backoff in milliseconds and a nullable retry count. The
 * no-argument constructor sets both to null explicitly; the int constructor assigns nothing, which
 * leaves the same null defaults.
 */
package com.meta.hatch.network;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class GatewayVmRetryPolicyJson {
    public Long backoffMs;
    public Long maxRetries;
    public static final GatewayVmRetryPolicyJson$Companion Companion = new GatewayVmRetryPolicyJson$Companion(0);

    public GatewayVmRetryPolicyJson() {
        backoffMs = null;
        maxRetries = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public GatewayVmRetryPolicyJson(int i) {}
}
