/*
 * Returns the shared YourAlgoDebugInfoKey serializer INSTANCE for kotlinx.serialization; the int
 * constructor argument is never read.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._04cc;
import X.YourAlgoDebugInfoKeySerializer;

public final class YourAlgoDebugInfoKey$Companion {
    public YourAlgoDebugInfoKey$Companion() {
    }

    public YourAlgoDebugInfoKey$Companion(int $constructor_marker) {
    }

    public final _04cc serializer() {
        return YourAlgoDebugInfoKeySerializer.INSTANCE;
    }
}
