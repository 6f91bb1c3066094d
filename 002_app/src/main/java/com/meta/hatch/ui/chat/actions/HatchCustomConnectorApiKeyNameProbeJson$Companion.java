/*
 * Companion accessor that returns NameProbeJsonSerializer.INSTANCE as the serializer for
 * HatchCustomConnectorApiKeyNameProbeJson values.
 */
package com.meta.hatch.ui.chat.actions;

import X.KSerializer;
import X.NameProbeJsonSerializer;

public final class HatchCustomConnectorApiKeyNameProbeJson$Companion {
    public HatchCustomConnectorApiKeyNameProbeJson$Companion() {
    }

    public final KSerializer serializer() {
        return NameProbeJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorApiKeyNameProbeJson$Companion(int i) {}
}
