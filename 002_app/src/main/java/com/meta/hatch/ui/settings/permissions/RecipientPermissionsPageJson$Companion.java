/*
 * Companion object whose serializer() returns the shared serializer singleton for
 * RecipientPermissionsPageJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.RecipientPermissionsPageJsonSerializer;
import X._04cc;

public final class RecipientPermissionsPageJson$Companion {
    public RecipientPermissionsPageJson$Companion() {
    }

    /**
     * Its int argument is never read.
     */
    public RecipientPermissionsPageJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return RecipientPermissionsPageJsonSerializer.INSTANCE;
    }
}
