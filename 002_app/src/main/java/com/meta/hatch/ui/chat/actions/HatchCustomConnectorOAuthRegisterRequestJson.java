/*
 * Serializable register request holding bootstrap data, a connector description, an enabled flag
 * and a redirect URI, all starting at Java defaults: null, and false for enabled.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCustomConnectorOAuthRegisterRequestJson {
    public static final HatchCustomConnectorOAuthRegisterRequestJson$Companion Companion = new HatchCustomConnectorOAuthRegisterRequestJson$Companion(0);
    public HatchCustomConnectorOAuthBootstrapJson bootstrap;
    public HatchCustomConnectorJson connector;
    public boolean enabled;
    public String redirectUri;
}
