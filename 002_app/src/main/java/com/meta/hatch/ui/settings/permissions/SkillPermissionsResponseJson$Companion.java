/*
 * Supplies the serializer for SkillPermissionsResponseJson: serializer() returns the shared
 * ResponseJsonSerializer instance, and neither constructor keeps any state.
 */
package com.meta.hatch.ui.settings.permissions;

import X.KSerializer;
import X.ResponseJsonSerializer;

public final class SkillPermissionsResponseJson$Companion {
    public SkillPermissionsResponseJson$Companion(int i) {
    }

    public SkillPermissionsResponseJson$Companion() {
    }

    public final KSerializer serializer() {
        return ResponseJsonSerializer.INSTANCE;
    }
}
