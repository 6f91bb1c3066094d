/*
 * Serializable navigation key that names a single post, with equality on postId alone.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class EditPostKey implements NavigationKey {
    public static final EditPostKey$Companion Companion = new EditPostKey$Companion(0);
    public String postId;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof EditPostKey) && Preconditions.areEqual(this.postId, ((EditPostKey) obj).postId));
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on postId directly, so a null postId throws NullPointerException. postId
        // must be set before the key is hashed.
        return this.postId.hashCode();
    }
}
