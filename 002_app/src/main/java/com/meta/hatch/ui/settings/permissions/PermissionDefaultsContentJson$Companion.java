/*
 * Companion object whose serializer() returns the shared PermissionDefaultsContentJson serializer
 * instance.
 */
package com.meta.hatch.ui.settings.permissions;

import X.PermissionDefaultsContentJsonSerializer;
import X._04cc;

public final class PermissionDefaultsContentJson$Companion {
    public PermissionDefaultsContentJson$Companion() {
    }

    /**
     * The int argument is unused.
     */
    public PermissionDefaultsContentJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return PermissionDefaultsContentJsonSerializer.INSTANCE;
    }
}
