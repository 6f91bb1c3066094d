/*
 * Serializable wrapper around a nested HatchCustomConnectorNameJson. The no-argument constructor
 * fills it with an empty name, while the int constructor leaves name null.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchCustomConnectorOAuthNameProbeJson {
    public static final HatchCustomConnectorOAuthNameProbeJson$Companion Companion = new HatchCustomConnectorOAuthNameProbeJson$Companion(0);
    public HatchCustomConnectorNameJson name;

    public HatchCustomConnectorOAuthNameProbeJson() {
        this.name = new HatchCustomConnectorNameJson("");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HatchCustomConnectorOAuthNameProbeJson(int i) {
    }
}
