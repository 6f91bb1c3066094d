/*
 * Serializable configuration that holds a version number and a connector description.
 */
package com.meta.hatch.ui.chat.actions;

import X.EmptyList;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCustomConnectorApiKeyConfigJson {
    public static final HatchCustomConnectorApiKeyConfigJson$Companion Companion = new HatchCustomConnectorApiKeyConfigJson$Companion(0);
    public int version;
    public HatchCustomConnectorApiKeyConnectorJson connector;

    /**
     * Defaults version to 0 and the connector to one whose scopes and headers are both the shared
     * empty list, so connector is non-null after this constructor.
     */
    public HatchCustomConnectorApiKeyConfigJson() {
        EmptyList emptyList = EmptyList.INSTANCE;
        HatchCustomConnectorApiKeyConnectorJson json = new HatchCustomConnectorApiKeyConnectorJson(emptyList, emptyList);
        version = 0;
        connector = json;
    }

    public HatchCustomConnectorApiKeyConfigJson(int i) {}
}
