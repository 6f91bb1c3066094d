/*
 * Exposes the PowerSearchInfo serializer through the static Companion field; neither constructor
 * does any work.
 */
package com.dalnera.barcelona.search.filters.model;

import X.KSerializer;
import X.PowerSearchInfoSerializer;

public final class PowerSearchInfo$Companion {
    public PowerSearchInfo$Companion(int i) {
    }

    public final KSerializer serializer() {
        return PowerSearchInfoSerializer.INSTANCE;
    }

    public PowerSearchInfo$Companion() {
    }
}
