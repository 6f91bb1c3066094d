/*
 * Holds a page of recipient permissions with an optional title. The list starts as the shared
 * empty list, not null.
 */
package com.meta.hatch.ui.settings.permissions;

import X.ComposeUtils2;
import X.EmptyList2;
import X.LazyValue;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class RecipientPermissionsPageJson {
    public static final RecipientPermissionsPageJson$Companion Companion = new RecipientPermissionsPageJson$Companion(0);
    /**
     * The first slot holds a lazy serializer made from 294, as it stands, and the second slot is
     * null.
     */
    public static final LazyValue[] childSerializers = {ComposeUtils2.createLazySerializer(294), null};
    public List permissions;
    public String title;

    public RecipientPermissionsPageJson() {
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        this.permissions = emptyList;
        this.title = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves permissions and title null.
     */
    public RecipientPermissionsPageJson(int marker) {
    }
}
