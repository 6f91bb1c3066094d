/*
 * Companion for WhatsAppBusinessCacheInfo whose serializer method returns the static
 * WhatsAppBusinessCacheInfoSerializer.INSTANCE field, so every call receives the same serializer
 * object.
 */
package com.dalnera.business.onelink.cache;

import X.ModelSerializer;
import X.WhatsAppBusinessCacheInfoSerializer;

public final class WhatsAppBusinessCacheInfo$Companion {
    public WhatsAppBusinessCacheInfo$Companion() {
    }

    public WhatsAppBusinessCacheInfo$Companion(int marker) {
    }

    public final ModelSerializer serializer() {
        return WhatsAppBusinessCacheInfoSerializer.INSTANCE;
    }
}
