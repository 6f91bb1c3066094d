/*
 * Request body naming a recipient, a permission and a mode. It has no explicit constructor, so all
 * three fields start null.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

@Serializable
public final class RevokeActivePermissionRequestJson {
    public static final RevokeActivePermissionRequestJson$Companion Companion = new RevokeActivePermissionRequestJson$Companion(0);
    public String mode;
    public String permissionId;
    public String recipientId;
}
