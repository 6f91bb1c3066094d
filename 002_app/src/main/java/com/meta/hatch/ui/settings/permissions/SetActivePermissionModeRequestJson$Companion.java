/*
 * Companion object whose serializer() returns the shared SetActivePermissionModeRequestJson
 * serializer singleton.
 */
package com.meta.hatch.ui.settings.permissions;

import X.SetActivePermissionModeRequestJsonSerializer;
import X._04cc;

public final class SetActivePermissionModeRequestJson$Companion {
    public SetActivePermissionModeRequestJson$Companion() {
    }

    /**
     * Takes an int it never reads.
     */
    public SetActivePermissionModeRequestJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return SetActivePermissionModeRequestJsonSerializer.INSTANCE;
    }
}
