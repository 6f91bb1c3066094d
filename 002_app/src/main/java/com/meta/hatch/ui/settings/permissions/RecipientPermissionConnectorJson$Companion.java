/*
 * Companion object whose serializer() returns the shared serializer singleton for
 * RecipientPermissionConnectorJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.RecipientPermissionConnectorJsonSerializer;
import X._04cc;

public final class RecipientPermissionConnectorJson$Companion {
    public RecipientPermissionConnectorJson$Companion() {
    }

    /**
     * Ignores its int argument, and neither constructor does any work.
     */
    public RecipientPermissionConnectorJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return RecipientPermissionConnectorJsonSerializer.INSTANCE;
    }
}
