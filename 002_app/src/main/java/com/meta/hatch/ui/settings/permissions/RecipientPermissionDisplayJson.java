/*
 * Holds three optional display strings: title, subtitle and description. Each is null until the
 * serializer sets it.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class RecipientPermissionDisplayJson {
    public static final RecipientPermissionDisplayJson$Companion Companion = new RecipientPermissionDisplayJson$Companion(0);
    public String description;
    public String subtitle;
    public String title;

    public RecipientPermissionDisplayJson() {
        this.title = null;
        this.subtitle = null;
        this.description = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int constructor also leaves all three null, since they are reference fields with no
     * initializer.
     */
    public RecipientPermissionDisplayJson(int marker) {
    }
}
