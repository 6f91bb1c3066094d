/*
 * Navigation key for a screen identified by cacheId. Equality and hash depend only on that id, so
 * keys with the same id are interchangeable.
 */
package com.meta.hatch.ui.chat.view;

import X.NavKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchRichFormatScreenKey implements NavKey {
    public static final HatchRichFormatScreenKey$Companion Companion = new HatchRichFormatScreenKey$Companion(0);
    public String cacheId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HatchRichFormatScreenKey)) {
            return false;
        }
        return Preconditions.areEqual(this.cacheId, ((HatchRichFormatScreenKey) o).cacheId);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on cacheId directly, so the id must be set before the key is hashed.
        return this.cacheId.hashCode();
    }
}
