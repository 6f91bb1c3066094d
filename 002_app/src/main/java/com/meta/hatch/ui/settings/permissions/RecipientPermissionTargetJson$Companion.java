/*
 * Companion object whose serializer() returns the shared serializer singleton for
 * RecipientPermissionTargetJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.RecipientPermissionTargetJsonSerializer;
import X._04cc;

public final class RecipientPermissionTargetJson$Companion {
    public RecipientPermissionTargetJson$Companion() {
    }

    /**
     * The int argument is unused.
     */
    public RecipientPermissionTargetJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return RecipientPermissionTargetJsonSerializer.INSTANCE;
    }
}
