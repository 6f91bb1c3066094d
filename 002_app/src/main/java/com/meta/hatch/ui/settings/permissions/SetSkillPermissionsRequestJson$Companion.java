/*
 * Companion object whose serializer() returns the shared SetSkillPermissionsRequestJson serializer
 * singleton.
 */
package com.meta.hatch.ui.settings.permissions;

import X.SetSkillPermissionsRequestJsonSerializer;
import X._04cc;

public final class SetSkillPermissionsRequestJson$Companion {
    public SetSkillPermissionsRequestJson$Companion() {
    }

    /**
     * The int argument is never used.
     */
    public SetSkillPermissionsRequestJson$Companion(int marker) {
    }

    public final _04cc serializer() {
        return SetSkillPermissionsRequestJsonSerializer.INSTANCE;
    }
}
