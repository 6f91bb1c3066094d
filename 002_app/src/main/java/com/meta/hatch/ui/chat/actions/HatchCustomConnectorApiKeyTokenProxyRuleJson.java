/*
 * Serializable rule that pairs a host with an arbitrary JSON proxy configuration.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

@Serializable
public final class HatchCustomConnectorApiKeyTokenProxyRuleJson {
    public static final HatchCustomConnectorApiKeyTokenProxyRuleJson$Companion Companion = new HatchCustomConnectorApiKeyTokenProxyRuleJson$Companion(0);
    public String host;
    public JsonElement proxyConfig;

    /**
     * Defaults host to the empty string and proxyConfig to JsonNull rather than Java null, so
     * proxyConfig holds a JsonElement after this constructor.
     */
    public HatchCustomConnectorApiKeyTokenProxyRuleJson() {
        JsonNull jsonNull = JsonNull.INSTANCE;
        host = "";
        proxyConfig = jsonNull;
    }

    public HatchCustomConnectorApiKeyTokenProxyRuleJson(int i) {}
}
