/*
 * Serializable registration request combining a credential, a custom connector description, a
 * request name and an enabled flag. No constructor sets defaults, so new objects start with nulls
 * and false.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCustomConnectorApiKeyRegisterRequestJson {
    public static final HatchCustomConnectorApiKeyRegisterRequestJson$Companion Companion = new HatchCustomConnectorApiKeyRegisterRequestJson$Companion(0);
    public HatchCustomConnectorApiKeyCredentialJson credential;
    public HatchCustomConnectorJson customConnector;
    public String requestName;
    public boolean enabled;
}
