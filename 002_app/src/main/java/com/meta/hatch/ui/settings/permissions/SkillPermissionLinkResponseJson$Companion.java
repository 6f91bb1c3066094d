/*
 * Companion object whose serializer() returns the shared serializer singleton for
 * SkillPermissionLinkResponseJson.
 */
package com.meta.hatch.ui.settings.permissions;

import X.SkillPermissionLinkResponseJsonSerializer;
import X._04cc;

public final class SkillPermissionLinkResponseJson$Companion {
    public SkillPermissionLinkResponseJson$Companion() {
    }

    /**
     * The int parameter is unused.
     */
    public SkillPermissionLinkResponseJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return SkillPermissionLinkResponseJsonSerializer.INSTANCE;
    }
}
