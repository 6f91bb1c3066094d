/*
 * Holds a top-level response with a name, a version and optional defaults, and turns it into a
 * PermissionSettings through toModel(). The conversion walks into PermissionDefaultsContentJson
 * and calls each surface's own toModel. An invalid surface therefore becomes null without
 * affecting the other one.
 */
package com.meta.hatch.ui.settings.permissions;

import X.OptionalText;
import X.PermissionDefaultSurface;
import X.PermissionSettings;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class PermissionSettingsResponseJson {
    public static final PermissionSettingsResponseJson$Companion Companion = new PermissionSettingsResponseJson$Companion(0);
    public PermissionDefaultsContentJson defaults;
    public String name;
    public String version;

    public PermissionSettingsResponseJson() {
        this.name = null;
        this.version = null;
        this.defaults = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final PermissionSettings toModel() {
        // Name and version are wrapped with OptionalText.of as they are, possibly null. Unlike the
        // surface strings, they get no blank check.
        OptionalText nameText = OptionalText.of(this.name);
        OptionalText versionText = OptionalText.of(this.version);
        PermissionDefaultsContentJson permissionDefaultsContentJson = this.defaults;
        PermissionDefaultSurface primarySurface = null;
        PermissionDefaultSurface secondarySurface = null;
        // If defaults is missing, both surfaces stay null but a PermissionSettings is still built,
        // so this method never returns null itself.
        if (permissionDefaultsContentJson != null) {
            PermissionDefaultSurfaceContentJson permissionDefaultSurfaceContentJson = permissionDefaultsContentJson.primarySurface;
            if (permissionDefaultSurfaceContentJson != null) {
                primarySurface = permissionDefaultSurfaceContentJson.toModel();
            }
            PermissionDefaultSurfaceContentJson permissionDefaultSurfaceContentJson2 = permissionDefaultsContentJson.secondarySurface;
            if (permissionDefaultSurfaceContentJson2 != null) {
                secondarySurface = permissionDefaultSurfaceContentJson2.toModel();
            }
        }
        // The arguments go in this order: name, version, primary surface, secondary surface.
        return new PermissionSettings(nameText, versionText, primarySurface, secondarySurface);
    }

    public PermissionSettingsResponseJson(int marker) {
    }
}
