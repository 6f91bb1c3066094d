/*
 * Companion accessor that returns CredentialJsonSerializer.INSTANCE as the serializer for
 * HatchCustomConnectorApiKeyCredentialJson values.
 */
package com.meta.hatch.ui.chat.actions;

import X.CredentialJsonSerializer;
import X.KSerializer;

public final class HatchCustomConnectorApiKeyCredentialJson$Companion {
    public HatchCustomConnectorApiKeyCredentialJson$Companion() {
    }

    public final KSerializer serializer() {
        return CredentialJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorApiKeyCredentialJson$Companion(int i) {}
}
