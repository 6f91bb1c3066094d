/*
 * Serializable credential holding a single apiKey string, which has no default set and so starts
 * as null.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCustomConnectorApiKeyCredentialJson {
    public static final HatchCustomConnectorApiKeyCredentialJson$Companion Companion = new HatchCustomConnectorApiKeyCredentialJson$Companion(0);
    public String apiKey;
}
