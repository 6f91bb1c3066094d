/*
 * Companion holder whose serializer() returns the shared
 * VariantCouponPriceJsonSerializer.INSTANCE; it keeps no state.
 */
package com.meta.hatch.shopping.model;

import X._04cc;
import X.VariantCouponPriceJsonSerializer;

public final class VariantCouponPriceJson$Companion {
    public VariantCouponPriceJson$Companion() {
    }

    public VariantCouponPriceJson$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return VariantCouponPriceJsonSerializer.INSTANCE;
    }
}
