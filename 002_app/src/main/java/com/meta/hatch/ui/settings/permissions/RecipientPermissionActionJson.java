/*
 * Holds a key and title pair for an action; both default to empty strings rather than null.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class RecipientPermissionActionJson {
    public static final RecipientPermissionActionJson$Companion Companion = new RecipientPermissionActionJson$Companion(0);
    public String key;
    public String title;

    public RecipientPermissionActionJson() {
        this.title = "";
        this.key = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor skips those defaults, so key and title stay null.
     */
    public RecipientPermissionActionJson(int marker) {
    }
}
