/*
 * Companion object whose serializer() returns the shared RecipientPermissionJson serializer
 * singleton.
 */
package com.meta.hatch.ui.settings.permissions;

import X.RecipientPermissionJsonSerializer;
import X._04cc;

public final class RecipientPermissionJson$Companion {
    public RecipientPermissionJson$Companion() {
    }

    /**
     * The int is ignored.
     */
    public RecipientPermissionJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return RecipientPermissionJsonSerializer.INSTANCE;
    }
}
