/*
 * Gives access to the serializer for GatewayVmRetryPolicyJson. Both constructors do nothing.
 */
package com.meta.hatch.network;

import X.KSerializer;
import X.GatewayVmRetryPolicyJsonSerializer;

public final class GatewayVmRetryPolicyJson$Companion {
    public GatewayVmRetryPolicyJson$Companion() {}

    public final KSerializer serializer() {
        return GatewayVmRetryPolicyJsonSerializer.INSTANCE;
    }

    public GatewayVmRetryPolicyJson$Companion(int i) {}
}
