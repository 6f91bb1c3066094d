/*
 * Returns the shared ReactionNuxKey serializer INSTANCE for kotlinx.serialization; the int
 * constructor argument is ignored.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._04cc;
import X.ReactionNuxKeySerializer;

public final class ReactionNuxKey$Companion {
    public ReactionNuxKey$Companion() {
    }

    public ReactionNuxKey$Companion(int $constructor_marker) {
    }

    public final _04cc serializer() {
        return ReactionNuxKeySerializer.INSTANCE;
    }
}
