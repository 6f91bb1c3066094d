/*
 * Exposes HatchCustomConnectorNameJsonSerializer.INSTANCE through serializer(), returning the same
 * shared serializer object for name values on every call.
 */
package com.meta.hatch.ui.chat.actions;

import X.HatchCustomConnectorNameJsonSerializer;
import X.KSerializer;

public final class HatchCustomConnectorNameJson$Companion {
    public HatchCustomConnectorNameJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCustomConnectorNameJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorNameJson$Companion(int i) {
    }
}
