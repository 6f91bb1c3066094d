/*
 * Companion object whose serializer() hands out the shared serializer singleton for
 * PermissionDefaultSurfaceContentJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.PermissionDefaultSurfaceContentJsonSerializer;
import X._04cc;

public final class PermissionDefaultSurfaceContentJson$Companion {
    public PermissionDefaultSurfaceContentJson$Companion() {
    }

    /**
     * The int argument is ignored, and neither constructor does any work.
     */
    public PermissionDefaultSurfaceContentJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return PermissionDefaultSurfaceContentJsonSerializer.INSTANCE;
    }
}
