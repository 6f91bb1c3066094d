/*
 * Request body carrying a key and a value to change, plus an event name.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SetPermissionSettingsRequestJson {
    public static final SetPermissionSettingsRequestJson$Companion Companion = new SetPermissionSettingsRequestJson$Companion(0);
    public String eventName;
    public String key;
    public String value;

    public SetPermissionSettingsRequestJson() {
        // Key and value are left null for the caller to set; only eventName gets a fixed default.
        this.key = null;
        this.value = null;
        this.eventName = "settings_permission_defaults_update";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor skips all three assignments, so eventName is null too.
     */
    public SetPermissionSettingsRequestJson(int marker) {
    }
}
