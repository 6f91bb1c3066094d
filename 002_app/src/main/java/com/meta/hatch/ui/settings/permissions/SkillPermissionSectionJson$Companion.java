/*
 * Supplies the serializer for SkillPermissionSectionJson: serializer() returns the shared
 * SectionJsonSerializer instance, and neither constructor keeps any state.
 */
package com.meta.hatch.ui.settings.permissions;

import X.KSerializer;
import X.SectionJsonSerializer;

public final class SkillPermissionSectionJson$Companion {
    public SkillPermissionSectionJson$Companion(int i) {
    }

    public SkillPermissionSectionJson$Companion() {
    }

    public final KSerializer serializer() {
        return SectionJsonSerializer.INSTANCE;
    }
}
