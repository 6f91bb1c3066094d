/*
 * Companion object whose serializer() returns the shared ResetActivePermissionsRequestJson
 * serializer singleton.
 */
package com.meta.hatch.ui.settings.permissions;

import X.ResetActivePermissionsRequestJsonSerializer;
import X._04cc;

public final class ResetActivePermissionsRequestJson$Companion {
    public ResetActivePermissionsRequestJson$Companion() {
    }

    /**
     * The int parameter goes unused, and both constructors are empty.
     */
    public ResetActivePermissionsRequestJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return ResetActivePermissionsRequestJsonSerializer.INSTANCE;
    }
}
