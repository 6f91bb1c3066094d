/*
 * Companion for BusinessAccountCacheInfo whose serializer method returns the static
 * BusinessAccountCacheInfoSerializer.INSTANCE field, so every call receives the same serializer
 * object.
 */
package com.dalnera.business.onelink.cache;

import X.BusinessAccountCacheInfoSerializer;
import X.ModelSerializer;

public final class BusinessAccountCacheInfo$Companion {
    public BusinessAccountCacheInfo$Companion() {
    }

    public BusinessAccountCacheInfo$Companion(int marker) {
    }

    public final ModelSerializer serializer() {
        return BusinessAccountCacheInfoSerializer.INSTANCE;
    }
}
