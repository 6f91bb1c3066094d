/*
 * Gives access to the serializer for CloudflareImageTokenJson, the same instance mintViewerToken
 * uses to decode token replies. Both constructors do nothing.
 */
package com.meta.hatch.network;

import X.KSerializer;
import X.CloudflareImageTokenJsonSerializer;

public final class CloudflareImageTokenJson$Companion {
    public CloudflareImageTokenJson$Companion() {}

    public final KSerializer serializer() {
        return CloudflareImageTokenJsonSerializer.INSTANCE;
    }

    public CloudflareImageTokenJson$Companion(int i) {}
}
