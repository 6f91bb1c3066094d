/*
 * Companion holder returning the shared ForYouFeedKey serializer instance; the key's static field
 * creates the companion once.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.ForYouFeedKeySerializer;
import X.KSerializer;

public final class ForYouFeedKey$Companion {
    public ForYouFeedKey$Companion() {
    }

    public ForYouFeedKey$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ForYouFeedKeySerializer.INSTANCE;
    }
}
