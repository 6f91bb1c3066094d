/*
 * Serializable navigation key pairing a media id with its alt text. Equality and hashing cover
 * both fields.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class EditAltTextKey implements NavigationKey {
    public static final EditAltTextKey$Companion Companion = new EditAltTextKey$Companion(0);
    public String mediaId, altText;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditAltTextKey)) {
            return false;
        }
        EditAltTextKey editAltTextKey = (EditAltTextKey) obj;
        return Preconditions.areEqual(this.mediaId, editAltTextKey.mediaId) && Preconditions.areEqual(this.altText, editAltTextKey.altText);
    }

    @Override
    public final int hashCode() {
        // mediaId's part seeds the fold and altText is combined onto it, both through
        // CoroutineUtils helpers. Most sibling keys finish with TimeUtils instead.
        return CoroutineUtils.combineString(this.altText, CoroutineUtils.hashOrZero(this.mediaId));
    }
}
