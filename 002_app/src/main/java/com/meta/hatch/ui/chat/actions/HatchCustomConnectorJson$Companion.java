/*
 * Exposes HatchCustomConnectorJsonSerializer.INSTANCE through serializer(), returning the same
 * shared serializer object on every call.
 */
package com.meta.hatch.ui.chat.actions;

import X.HatchCustomConnectorJsonSerializer;
import X.KSerializer;

public final class HatchCustomConnectorJson$Companion {
    public HatchCustomConnectorJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCustomConnectorJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorJson$Companion(int i) {
    }
}
