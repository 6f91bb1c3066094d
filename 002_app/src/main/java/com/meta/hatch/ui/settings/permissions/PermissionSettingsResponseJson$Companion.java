/*
 * Companion object whose serializer() returns the shared serializer singleton for
 * PermissionSettingsResponseJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.PermissionSettingsResponseJsonSerializer;
import X._04cc;

public final class PermissionSettingsResponseJson$Companion {
    public PermissionSettingsResponseJson$Companion() {
    }

    /**
     * Takes an int that is never read.
     */
    public PermissionSettingsResponseJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return PermissionSettingsResponseJsonSerializer.INSTANCE;
    }
}
