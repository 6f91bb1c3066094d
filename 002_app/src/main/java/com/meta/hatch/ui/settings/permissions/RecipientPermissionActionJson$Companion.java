/*
 * Companion object whose serializer() returns the shared serializer singleton for
 * RecipientPermissionActionJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.RecipientPermissionActionJsonSerializer;
import X._04cc;

public final class RecipientPermissionActionJson$Companion {
    public RecipientPermissionActionJson$Companion() {
    }

    /**
     * The int parameter is unused.
     */
    public RecipientPermissionActionJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return RecipientPermissionActionJsonSerializer.INSTANCE;
    }
}
