/*
 * Companion object whose serializer() returns the shared SkillPermissionLinkRequestJson serializer
 * singleton.
 */
package com.meta.hatch.ui.settings.permissions;

import X.SkillPermissionLinkRequestJsonSerializer;
import X._04cc;

public final class SkillPermissionLinkRequestJson$Companion {
    public SkillPermissionLinkRequestJson$Companion() {
    }

    /**
     * The int argument is ignored.
     */
    public SkillPermissionLinkRequestJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return SkillPermissionLinkRequestJsonSerializer.INSTANCE;
    }
}
