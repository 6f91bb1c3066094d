/*
 * Companion holder whose serializer() returns the shared
 * ShoppingSaveTargetWidgetProductSerializer.INSTANCE; both constructors yield the same empty
 * object.
 */
package com.meta.hatch.shopping.model;

import X._04cc;
import X.ShoppingSaveTargetWidgetProductSerializer;

public final class ShoppingSaveTarget$WidgetProduct$Companion {
    public ShoppingSaveTarget$WidgetProduct$Companion() {
    }

    public ShoppingSaveTarget$WidgetProduct$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return ShoppingSaveTargetWidgetProductSerializer.INSTANCE;
    }
}
