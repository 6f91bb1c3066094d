/*
 * Gives access to the serializer for CloudflareImageTokenRequestJson, the instance mintViewerToken
 * uses to encode the token request body. Both constructors do nothing.
 */
package com.meta.hatch.network;

import X.KSerializer;
import X.CloudflareImageTokenRequestJsonSerializer;

public final class CloudflareImageTokenRequestJson$Companion {
    public CloudflareImageTokenRequestJson$Companion() {}

    public final KSerializer serializer() {
        return CloudflareImageTokenRequestJsonSerializer.INSTANCE;
    }

    public CloudflareImageTokenRequestJson$Companion(int i) {}
}
