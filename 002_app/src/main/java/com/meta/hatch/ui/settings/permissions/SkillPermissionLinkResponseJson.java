/*
 * Response holding a single link URL string.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SkillPermissionLinkResponseJson {
    public static final SkillPermissionLinkResponseJson$Companion Companion = new SkillPermissionLinkResponseJson$Companion(0);
    public String linkUrl;

    public SkillPermissionLinkResponseJson() {
        // Defaults to an empty string, so the field is non-null after this constructor.
        this.linkUrl = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor leaves linkUrl null.
     */
    public SkillPermissionLinkResponseJson(int marker) {
    }
}
