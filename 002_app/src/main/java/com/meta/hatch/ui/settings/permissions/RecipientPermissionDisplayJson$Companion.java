/*
 * Companion object whose serializer() returns the shared serializer singleton for
 * RecipientPermissionDisplayJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.RecipientPermissionDisplayJsonSerializer;
import X._04cc;

public final class RecipientPermissionDisplayJson$Companion {
    public RecipientPermissionDisplayJson$Companion() {
    }

    /**
     * The int argument is never read.
     */
    public RecipientPermissionDisplayJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return RecipientPermissionDisplayJsonSerializer.INSTANCE;
    }
}
