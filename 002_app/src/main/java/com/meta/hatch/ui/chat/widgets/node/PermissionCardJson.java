/*
 * Models a permission card as a permission string and a reason string, and both default to empty
 * strings rather than null.
 */
package com.meta.hatch.ui.chat.widgets.node;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class PermissionCardJson {
    public static final PermissionCardJson$Companion Companion = new PermissionCardJson$Companion(0);
    public String permission;
    public String reason;

    public PermissionCardJson() {
        this.permission = "";
        this.reason = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves permission and reason null.
     */
    public PermissionCardJson(int i) {}
}
