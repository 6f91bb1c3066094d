/*
 * Companion accessor that returns TokenProxyRuleJsonSerializer.INSTANCE as the serializer for
 * HatchCustomConnectorApiKeyTokenProxyRuleJson values.
 */
package com.meta.hatch.ui.chat.actions;

import X.KSerializer;
import X.TokenProxyRuleJsonSerializer;

public final class HatchCustomConnectorApiKeyTokenProxyRuleJson$Companion {
    public HatchCustomConnectorApiKeyTokenProxyRuleJson$Companion() {
    }

    public final KSerializer serializer() {
        return TokenProxyRuleJsonSerializer.INSTANCE;
    }

    public HatchCustomConnectorApiKeyTokenProxyRuleJson$Companion(int i) {}
}
