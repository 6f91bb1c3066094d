/*
 * Companion object whose serializer() returns the shared SkillPermissionGroupJson serializer
 * singleton.
 */
package com.meta.hatch.ui.settings.permissions;

import X.SkillPermissionGroupJsonSerializer;
import X._04cc;

public final class SkillPermissionGroupJson$Companion {
    public SkillPermissionGroupJson$Companion() {
    }

    /**
     * The int is unused.
     */
    public SkillPermissionGroupJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return SkillPermissionGroupJsonSerializer.INSTANCE;
    }
}
