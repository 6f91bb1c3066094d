/*
 * Holds one permission entry for a recipient: identifying strings, optional descriptive strings,
 * an enabled flag, and nested display and target objects.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class RecipientPermissionJson {
    public static final RecipientPermissionJson$Companion Companion = new RecipientPermissionJson$Companion(0);
    public String category;
    public RecipientPermissionDisplayJson display;
    public boolean enabled;
    public String key;
    public String permissionId;
    public String permissionName;
    public String permissionType;
    public String status;
    public String summary;
    public RecipientPermissionTargetJson target;

    public RecipientPermissionJson() {
        // The three identifiers default to empty strings, while category, type, status, summary,
        // display and target default to null. Readers of those six must expect null.
        this.key = "";
        this.permissionId = "";
        this.permissionName = "";
        this.category = null;
        this.permissionType = null;
        this.status = null;
        this.summary = null;
        this.enabled = false;
        this.display = null;
        this.target = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Here even key, permissionId and permissionName stay null.
     */
    public RecipientPermissionJson(int marker) {
    }
}
