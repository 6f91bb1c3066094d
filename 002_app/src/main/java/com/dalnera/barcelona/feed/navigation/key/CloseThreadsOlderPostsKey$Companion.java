/*
 * Companion holder whose serializer() returns the single shared CloseThreadsOlderPostsKey
 * serializer instance; the key class creates the companion once in a static field.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.CloseThreadsOlderPostsKeySerializer;
import X.KSerializer;

public final class CloseThreadsOlderPostsKey$Companion {
    public CloseThreadsOlderPostsKey$Companion() {
    }

    public CloseThreadsOlderPostsKey$Companion(int i) {
    }

    public final KSerializer serializer() {
        return CloseThreadsOlderPostsKeySerializer.INSTANCE;
    }
}
