/*
 * Exposes HatchCustomConnectorOAuthConfigJsonSerializer.INSTANCE through serializer(), returning
 * the same shared serializer object for OAuth config values on every call.
 */
package com.meta.hatch.ui.chat.actions;

import X.HatchCustomConnectorOAuthConfigJsonSerializer;
import X.KSerializer;

public final class HatchCustomConnectorOAuthConfigJson$Companion {
    public HatchCustomConnectorOAuthConfigJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCustomConnectorOAuthConfigJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorOAuthConfigJson$Companion(int i) {
    }
}
