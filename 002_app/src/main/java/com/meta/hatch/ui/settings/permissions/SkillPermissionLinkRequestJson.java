/*
 * Request body holding only a skill id, which starts null.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

@Serializable
public final class SkillPermissionLinkRequestJson {
    public static final SkillPermissionLinkRequestJson$Companion Companion = new SkillPermissionLinkRequestJson$Companion(0);
    public String skillId;
}
