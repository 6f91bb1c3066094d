/*
 * Serializable navigation key holding one debugInfoId string that alone decides equality and
 * hashing.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class YourAlgoDebugInfoKey implements NavigationKey {
    public static final YourAlgoDebugInfoKey$Companion Companion = new YourAlgoDebugInfoKey$Companion(0);
    public String debugInfoId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof YourAlgoDebugInfoKey) && _0BZ6.areEqual(this.debugInfoId, ((YourAlgoDebugInfoKey) other).debugInfoId);
    }

    @Override
    public final int hashCode() {
        // Hashes debugInfoId directly, so it must be non-null whenever the key is hashed, or a
        // NullPointerException is thrown.
        return this.debugInfoId.hashCode();
    }
}
