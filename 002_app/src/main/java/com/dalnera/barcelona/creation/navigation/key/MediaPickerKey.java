/*
 * Serializable navigation key wrapping one optional media id. Equality and hashing depend on it
 * alone, and a missing id is allowed.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MediaPickerKey implements NavigationKey {
    public static final MediaPickerKey$Companion Companion = new MediaPickerKey$Companion(0);
    public String mediaId;

    /**
     * Stores null explicitly, which is also the Java default. The volatile write follows that
     * store.
     */
    public MediaPickerKey() {
        this.mediaId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MediaPickerKey) && Preconditions.areEqual(this.mediaId, ((MediaPickerKey) obj).mediaId);
    }

    @Override
    public final int hashCode() {
        // A null mediaId hashes to 0, so a key from either constructor hashes to 0 until mediaId
        // is set.
        String str = this.mediaId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public MediaPickerKey(int marker) {
    }
}
