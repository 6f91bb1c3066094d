/*
 * Companion object whose serializer() returns the shared serializer singleton for
 * RevokeRecipientPermissionRequestJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.RevokeRecipientPermissionRequestJsonSerializer;
import X._04cc;

public final class RevokeRecipientPermissionRequestJson$Companion {
    public RevokeRecipientPermissionRequestJson$Companion() {
    }

    /**
     * The int argument is unused, and neither constructor does anything.
     */
    public RevokeRecipientPermissionRequestJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return RevokeRecipientPermissionRequestJsonSerializer.INSTANCE;
    }
}
