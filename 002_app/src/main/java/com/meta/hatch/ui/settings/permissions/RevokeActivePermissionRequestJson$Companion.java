/*
 * Companion object whose serializer() returns the shared RevokeActivePermissionRequestJson
 * serializer singleton.
 */
package com.meta.hatch.ui.settings.permissions;

import X.RevokeActivePermissionRequestJsonSerializer;
import X._04cc;

public final class RevokeActivePermissionRequestJson$Companion {
    public RevokeActivePermissionRequestJson$Companion() {
    }

    /**
     * Ignores the int it receives.
     */
    public RevokeActivePermissionRequestJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return RevokeActivePermissionRequestJsonSerializer.INSTANCE;
    }
}
