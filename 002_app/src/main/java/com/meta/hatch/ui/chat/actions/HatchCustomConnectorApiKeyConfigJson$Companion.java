/*
 * Companion accessor that returns ConfigJsonSerializer.INSTANCE as the serializer for
 * HatchCustomConnectorApiKeyConfigJson, so callers can reach it through the class.
 */
package com.meta.hatch.ui.chat.actions;

import X.ConfigJsonSerializer;
import X.KSerializer;

public final class HatchCustomConnectorApiKeyConfigJson$Companion {
    public HatchCustomConnectorApiKeyConfigJson$Companion() {
    }

    public final KSerializer serializer() {
        return ConfigJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorApiKeyConfigJson$Companion(int i) {}
}
