/*
 * Companion holder returning the shared RecentlyViewedFeedKey serializer; the key's static
 * Companion field creates one companion through the int constructor.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.KSerializer;
import X.RecentlyViewedFeedKeySerializer;

public final class RecentlyViewedFeedKey$Companion {
    public RecentlyViewedFeedKey$Companion() {
    }

    public RecentlyViewedFeedKey$Companion(int i) {
    }

    public final KSerializer serializer() {
        return RecentlyViewedFeedKeySerializer.INSTANCE;
    }
}
