/*
 * Exposes HatchCustomConnectorOAuthNameProbeJsonSerializer.INSTANCE through serializer(),
 * returning the same shared serializer object for name-probe values on every call.
 */
package com.meta.hatch.ui.chat.actions;

import X.HatchCustomConnectorOAuthNameProbeJsonSerializer;
import X.KSerializer;

public final class HatchCustomConnectorOAuthNameProbeJson$Companion {
    public HatchCustomConnectorOAuthNameProbeJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCustomConnectorOAuthNameProbeJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorOAuthNameProbeJson$Companion(int i) {
    }
}
