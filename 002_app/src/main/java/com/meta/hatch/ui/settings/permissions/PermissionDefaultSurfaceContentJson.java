/*
 * Holds a surface name and its two options as read from JSON, and converts them into a
 * PermissionDefaultSurface model. Both fields start null and are filled through the serializer
 * that Companion returns. toModel() checks every string before it builds anything, so a partly
 * filled payload gives null rather than a surface with missing parts.
 */
package com.meta.hatch.ui.settings.permissions;

import X.PermissionChoice;
import X.PermissionDefaultSurface;
import X.StringUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class PermissionDefaultSurfaceContentJson {
    public static final PermissionDefaultSurfaceContentJson$Companion Companion = new PermissionDefaultSurfaceContentJson$Companion(0);
    public PermissionDefaultOptionsJson options;
    public String surfaceName;

    public PermissionDefaultSurfaceContentJson() {
        this.surfaceName = null;
        this.options = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Returns null unless the surface name and the value and label of both options are non-blank.
     */
    public final PermissionDefaultSurface toModel() {
        // Checks run in a fixed order: surface name, options object, primary value and label, then
        // secondary value and label. The first failure skips the rest, so the initial null is
        // returned.
        String surfaceValue = this.surfaceName;
        PermissionDefaultSurface permissionDefaultSurface = null;
        // Null is tested first, so StringUtils.isBlank is never handed null.
        if (surfaceValue != null && !StringUtils.isBlank(surfaceValue)) {
            PermissionDefaultOptionsJson permissionDefaultOptionsJson = this.options;
            if (permissionDefaultOptionsJson != null) {
                PermissionDefaultOptionJson permissionDefaultOptionJson = permissionDefaultOptionsJson.primary;
                if (permissionDefaultOptionJson != null) {
                    String resolvedOption = permissionDefaultOptionJson.value;
                    if (resolvedOption != null && !StringUtils.isBlank(resolvedOption)) {
                        String resolvedLabel = permissionDefaultOptionJson.label;
                        if (resolvedLabel != null && !StringUtils.isBlank(resolvedLabel)) {
                            // The primary choice is built before the secondary is read, but it is
                            // dropped if any secondary check fails.
                            PermissionChoice primary = new PermissionChoice(resolvedOption, resolvedLabel);
                            PermissionDefaultOptionJson permissionDefaultOptionJson2 = permissionDefaultOptionsJson.secondary;
                            if (permissionDefaultOptionJson2 != null) {
                                String resolvedOption2 = permissionDefaultOptionJson2.value;
                                if (resolvedOption2 != null && !StringUtils.isBlank(resolvedOption2)) {
                                    String resolvedLabel2 = permissionDefaultOptionJson2.label;
                                    if (resolvedLabel2 != null && !StringUtils.isBlank(resolvedLabel2)) {
                                        PermissionChoice secondary = new PermissionChoice(resolvedOption2, resolvedLabel2);
                                        // Example: name "camera" with primary ("allow", "Allow")
                                        // and a secondary whose label is null gives null. With all
                                        // five strings present, the constructor takes primary,
                                        // then secondary, then the name last.
                                        permissionDefaultSurface = new PermissionDefaultSurface(primary, secondary, surfaceValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return permissionDefaultSurface;
    }

    /**
     * Leaves both fields null, since they are reference fields with no initializer.
     */
    public PermissionDefaultSurfaceContentJson(int marker) {
    }
}
