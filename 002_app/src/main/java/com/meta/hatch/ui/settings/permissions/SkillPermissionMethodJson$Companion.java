/*
 * Supplies the serializer for SkillPermissionMethodJson: serializer() returns the shared
 * MethodJsonSerializer instance, and neither constructor keeps any state.
 */
package com.meta.hatch.ui.settings.permissions;

import X.KSerializer;
import X.MethodJsonSerializer;

public final class SkillPermissionMethodJson$Companion {
    public SkillPermissionMethodJson$Companion(int i) {
    }

    public SkillPermissionMethodJson$Companion() {
    }

    public final KSerializer serializer() {
        return MethodJsonSerializer.INSTANCE;
    }
}
