/*
 * Companion accessor that returns RegisterRequestJsonSerializer.INSTANCE as the serializer for
 * HatchCustomConnectorApiKeyRegisterRequestJson values.
 */
package com.meta.hatch.ui.chat.actions;

import X.KSerializer;
import X.RegisterRequestJsonSerializer;

public final class HatchCustomConnectorApiKeyRegisterRequestJson$Companion {
    public HatchCustomConnectorApiKeyRegisterRequestJson$Companion() {
    }

    public final KSerializer serializer() {
        return RegisterRequestJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorApiKeyRegisterRequestJson$Companion(int i) {}
}
