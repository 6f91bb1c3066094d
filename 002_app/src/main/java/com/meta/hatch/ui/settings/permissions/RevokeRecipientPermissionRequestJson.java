/*
 * Request body pairing a recipient id with a permission id. With no explicit constructor, both
 * begin null.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

@Serializable
public final class RevokeRecipientPermissionRequestJson {
    public static final RevokeRecipientPermissionRequestJson$Companion Companion = new RevokeRecipientPermissionRequestJson$Companion(0);
    public String permissionId;
    public String recipientId;
}
