/*
 * Serializable OAuth configuration holding a version number and a credentials object. The
 * no-argument constructor sets version to 0 and creates a fresh credentials object, while the int
 * constructor leaves the fields at their Java defaults.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchCustomConnectorOAuthConfigJson {
    public static final HatchCustomConnectorOAuthConfigJson$Companion Companion = new HatchCustomConnectorOAuthConfigJson$Companion(0);
    public HatchCustomConnectorOAuthCredentialJson credentials;
    public int version;

    public HatchCustomConnectorOAuthConfigJson() {
        // credentials starts as a new object rather than null, so a config built with this
        // constructor can be read without a null check.
        HatchCustomConnectorOAuthCredentialJson hatchCustomConnectorOAuthCredentialJson = new HatchCustomConnectorOAuthCredentialJson(null, null, null, null, 7);
        this.version = 0;
        this.credentials = hatchCustomConnectorOAuthCredentialJson;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HatchCustomConnectorOAuthConfigJson(int i) {
    }
}
