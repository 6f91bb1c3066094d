/*
 * Returns the shared ReactionListKey serializer INSTANCE that kotlinx.serialization reaches
 * through the companion's serializer() method.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._04cc;
import X.ReactionListKeySerializer;

public final class ReactionListKey$Companion {
    public ReactionListKey$Companion() {
    }

    public ReactionListKey$Companion(int $constructor_marker) {
    }

    public final _04cc serializer() {
        return ReactionListKeySerializer.INSTANCE;
    }
}
