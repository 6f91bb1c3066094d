/*
 * Companion for AdAccountCacheInfo whose serializer method returns the static
 * AdAccountCacheInfoSerializer.INSTANCE field, so every call gets the same serializer object.
 */
package com.dalnera.business.onelink.cache;

import X.AdAccountCacheInfoSerializer;
import X.ModelSerializer;

public final class AdAccountCacheInfo$Companion {
    public AdAccountCacheInfo$Companion() {
    }

    public AdAccountCacheInfo$Companion(int marker) {
    }

    public final ModelSerializer serializer() {
        return AdAccountCacheInfoSerializer.INSTANCE;
    }
}
