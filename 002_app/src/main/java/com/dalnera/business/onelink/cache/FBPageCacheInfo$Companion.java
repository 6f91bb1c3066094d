/*
 * Companion for FBPageCacheInfo whose serializer method returns the static
 * FBPageCacheInfoSerializer.INSTANCE field, so every call gets the same serializer object.
 */
package com.dalnera.business.onelink.cache;

import X.FBPageCacheInfoSerializer;
import X.ModelSerializer;

public final class FBPageCacheInfo$Companion {
    public FBPageCacheInfo$Companion() {
    }

    public FBPageCacheInfo$Companion(int marker) {
    }

    public final ModelSerializer serializer() {
        return FBPageCacheInfoSerializer.INSTANCE;
    }
}
