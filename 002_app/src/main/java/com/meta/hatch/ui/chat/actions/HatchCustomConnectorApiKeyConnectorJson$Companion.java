/*
 * Companion accessor that returns ConnectorJsonSerializer.INSTANCE as the serializer for
 * HatchCustomConnectorApiKeyConnectorJson values.
 */
package com.meta.hatch.ui.chat.actions;

import X.ConnectorJsonSerializer;
import X.KSerializer;

public final class HatchCustomConnectorApiKeyConnectorJson$Companion {
    public HatchCustomConnectorApiKeyConnectorJson$Companion() {
    }

    public final KSerializer serializer() {
        return ConnectorJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorApiKeyConnectorJson$Companion(int i) {}
}
