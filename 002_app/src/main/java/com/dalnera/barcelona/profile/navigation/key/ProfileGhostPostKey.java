/*
 * A navigation key identified by a single post id, which decides both equality and the hash.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileGhostPostKey implements NavigationKey {
    public static final ProfileGhostPostKey$Companion Companion = new ProfileGhostPostKey$Companion(0);
    public String postId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileGhostPostKey) || !_0BZ6.areEqual(this.postId, ((ProfileGhostPostKey) obj).postId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This calls hashCode on postId directly, so it requires a non-null postId. A null id
        // throws NullPointerException here.
        return this.postId.hashCode();
    }
}
