/*
 * Groups two optional surface entries, and PermissionSettingsResponseJson.toModel converts each
 * one that is present on its own.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class PermissionDefaultsContentJson {
    public static final PermissionDefaultsContentJson$Companion Companion = new PermissionDefaultsContentJson$Companion(0);
    /**
     * Either surface may stay null, so callers null-check it before calling its toModel.
     */
    public PermissionDefaultSurfaceContentJson primarySurface;
    public PermissionDefaultSurfaceContentJson secondarySurface;

    public PermissionDefaultsContentJson() {
        this.primarySurface = null;
        this.secondarySurface = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public PermissionDefaultsContentJson(int marker) {
    }
}
