/*
 * Companion object whose serializer() returns the shared serializer singleton for
 * ResetSkillPermissionsRequestJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.ResetSkillPermissionsRequestJsonSerializer;
import X._04cc;

public final class ResetSkillPermissionsRequestJson$Companion {
    public ResetSkillPermissionsRequestJson$Companion() {
    }

    /**
     * The int argument is ignored.
     */
    public ResetSkillPermissionsRequestJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return ResetSkillPermissionsRequestJsonSerializer.INSTANCE;
    }
}
