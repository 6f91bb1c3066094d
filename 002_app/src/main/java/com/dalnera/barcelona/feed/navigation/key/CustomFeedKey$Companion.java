/*
 * Companion holder returning the shared CustomFeedKey serializer instance; the key class builds
 * the companion at class load.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.CustomFeedKeySerializer;
import X.KSerializer;

public final class CustomFeedKey$Companion {
    public CustomFeedKey$Companion() {
    }

    public CustomFeedKey$Companion(int i) {
    }

    public final KSerializer serializer() {
        return CustomFeedKeySerializer.INSTANCE;
    }
}
