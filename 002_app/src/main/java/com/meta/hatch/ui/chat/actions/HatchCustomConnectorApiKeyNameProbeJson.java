/*
 * Serializable holder of a single connectorName object.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCustomConnectorApiKeyNameProbeJson {
    public static final HatchCustomConnectorApiKeyNameProbeJson$Companion Companion = new HatchCustomConnectorApiKeyNameProbeJson$Companion(0);
    public HatchCustomConnectorNameJson connectorName;

    /**
     * The no-argument constructor fills connectorName with a name built from the empty string, so
     * the field is non-null by default.
     */
    public HatchCustomConnectorApiKeyNameProbeJson() {
        HatchCustomConnectorNameJson json = new HatchCustomConnectorNameJson("");
        connectorName = json;
    }

    public HatchCustomConnectorApiKeyNameProbeJson(int i) {}
}
