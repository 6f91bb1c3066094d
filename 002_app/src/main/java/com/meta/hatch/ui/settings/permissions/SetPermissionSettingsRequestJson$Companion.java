/*
 * Companion object whose serializer() returns the shared serializer singleton for
 * SetPermissionSettingsRequestJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.SetPermissionSettingsRequestJsonSerializer;
import X._04cc;

public final class SetPermissionSettingsRequestJson$Companion {
    public SetPermissionSettingsRequestJson$Companion() {
    }

    /**
     * The int argument is ignored here.
     */
    public SetPermissionSettingsRequestJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return SetPermissionSettingsRequestJsonSerializer.INSTANCE;
    }
}
