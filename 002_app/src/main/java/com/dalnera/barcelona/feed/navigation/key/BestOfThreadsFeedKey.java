/*
 * Serializable navigation key that names the best-of feed by an optional feed source string;
 * equals and hashCode both use only that field, so keys with the same source match and hash alike.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class BestOfThreadsFeedKey implements NavigationKey {
    public static final BestOfThreadsFeedKey$Companion Companion = new BestOfThreadsFeedKey$Companion(0);

    public String feedSource;

    public BestOfThreadsFeedKey() {
        this.feedSource = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BestOfThreadsFeedKey) && Preconditions.areEqual(this.feedSource, ((BestOfThreadsFeedKey) obj).feedSource);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.feedSource;
        // A null source hashes to 0, and any other source uses String.hashCode, so a source of "a"
        // gives 97.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public BestOfThreadsFeedKey(int i) {
    }
}
