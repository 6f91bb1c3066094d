/*
 * Companion holder whose serializer() returns the shared
 * ShoppingSaveTargetCitationSerializer.INSTANCE; it keeps no state.
 */
package com.meta.hatch.shopping.model;

import X._04cc;
import X.ShoppingSaveTargetCitationSerializer;

public final class ShoppingSaveTarget$Citation$Companion {
    public ShoppingSaveTarget$Citation$Companion() {
    }

    public ShoppingSaveTarget$Citation$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return ShoppingSaveTargetCitationSerializer.INSTANCE;
    }
}
