/*
 * Request body for resetting skill permissions, holding only an event name.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ResetSkillPermissionsRequestJson {
    public static final ResetSkillPermissionsRequestJson$Companion Companion = new ResetSkillPermissionsRequestJson$Companion(0);
    public String eventName;

    public ResetSkillPermissionsRequestJson() {
        // This default event name stays unless the public field is overwritten.
        this.eventName = "settings_permissions_connector_reset";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves eventName null.
     */
    public ResetSkillPermissionsRequestJson(int marker) {
    }
}
