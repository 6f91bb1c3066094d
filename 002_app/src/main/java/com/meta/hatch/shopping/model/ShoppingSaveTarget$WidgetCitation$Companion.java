/*
 * Companion holder whose serializer() returns the shared
 * ShoppingSaveTargetWidgetCitationSerializer.INSTANCE; both constructors yield the same empty
 * object.
 */
package com.meta.hatch.shopping.model;

import X._04cc;
import X.ShoppingSaveTargetWidgetCitationSerializer;

public final class ShoppingSaveTarget$WidgetCitation$Companion {
    public ShoppingSaveTarget$WidgetCitation$Companion() {
    }

    public ShoppingSaveTarget$WidgetCitation$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return ShoppingSaveTargetWidgetCitationSerializer.INSTANCE;
    }
}
