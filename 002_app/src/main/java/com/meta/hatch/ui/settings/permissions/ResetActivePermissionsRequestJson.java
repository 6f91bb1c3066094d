/*
 * Request body for resetting active permissions, carrying a single message string.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ResetActivePermissionsRequestJson {
    public static final ResetActivePermissionsRequestJson$Companion Companion = new ResetActivePermissionsRequestJson$Companion(0);
    public String message;

    public ResetActivePermissionsRequestJson() {
        // This is fixed default text; the field is public and may be overwritten.
        this.message = "Reset permissions to defaults from Hatch settings.";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor skips the default, leaving message null.
     */
    public ResetActivePermissionsRequestJson(int marker) {
    }
}
