/*
 * Holds an optional link from a permission target to a RecipientPermissionConnectorJson; connector
 * is null until the serializer fills it.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class RecipientPermissionTargetJson {
    public static final RecipientPermissionTargetJson$Companion Companion = new RecipientPermissionTargetJson$Companion(0);
    public RecipientPermissionConnectorJson connector;

    public RecipientPermissionTargetJson() {
        this.connector = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor also leaves connector null.
     */
    public RecipientPermissionTargetJson(int marker) {
    }
}
