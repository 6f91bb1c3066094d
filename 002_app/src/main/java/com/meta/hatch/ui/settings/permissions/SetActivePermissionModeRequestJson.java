/*
 * Request body that sets a permission's mode for a recipient and records a source string. It
 * declares no constructor, so all four fields start null.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

@Serializable
public final class SetActivePermissionModeRequestJson {
    public static final SetActivePermissionModeRequestJson$Companion Companion = new SetActivePermissionModeRequestJson$Companion(0);
    public String mode;
    public String permissionId;
    public String recipientId;
    public String source;
}
