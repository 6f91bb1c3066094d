/*
 * Serializable navigation key identified by one media id, which alone sets equality and the hash.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class ViewSourcesSheetKey implements NavigationKey {
    public static final ViewSourcesSheetKey$Companion Companion = new ViewSourcesSheetKey$Companion(0);
    public String mediaId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ViewSourcesSheetKey) && _0BZ6.areEqual(this.mediaId, ((ViewSourcesSheetKey) other).mediaId);
    }

    @Override
    public final int hashCode() {
        // Hashes mediaId directly, so it must be non-null when the key is hashed; a null throws
        // NullPointerException.
        return this.mediaId.hashCode();
    }
}
