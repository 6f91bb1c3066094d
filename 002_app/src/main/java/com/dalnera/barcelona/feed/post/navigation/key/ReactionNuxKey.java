/*
 * Serializable navigation key wrapping one nuxId string, which alone decides equality and the hash
 * value.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ReactionNuxKey implements NavigationKey {
    public static final ReactionNuxKey$Companion Companion = new ReactionNuxKey$Companion(0);
    public String nuxId;

    public ReactionNuxKey() {
        this.nuxId = null;
        // store fence after the field write
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Skips the explicit null assignment and volatile write of the no-arg constructor; nuxId still
     * starts null as a field default, and i is never read.
     */
    public ReactionNuxKey(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ReactionNuxKey) && _0BZ6.areEqual(this.nuxId, ((ReactionNuxKey) other).nuxId);
    }

    @Override
    public final int hashCode() {
        String str = this.nuxId;
        // A null nuxId hashes to 0; otherwise the String's own hash is used, for example "a" gives
        // 97.
        return str == null ? 0 : str.hashCode();
    }
}
