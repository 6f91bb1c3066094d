/*
 * Exposes HatchCustomConnectorOAuthRegisterRequestJsonSerializer.INSTANCE through serializer(),
 * returning the same shared serializer object for register-request values on every call.
 */
package com.meta.hatch.ui.chat.actions;

import X.HatchCustomConnectorOAuthRegisterRequestJsonSerializer;
import X.KSerializer;

public final class HatchCustomConnectorOAuthRegisterRequestJson$Companion {
    public HatchCustomConnectorOAuthRegisterRequestJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCustomConnectorOAuthRegisterRequestJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorOAuthRegisterRequestJson$Companion(int i) {
    }
}
