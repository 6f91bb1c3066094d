/*
 * Hands kotlinx.serialization the single shared ReplyControlKey serializer INSTANCE; the int
 * parameter of the second constructor is unused.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._04cc;
import X.ReplyControlKeySerializer;

public final class ReplyControlKey$Companion {
    public ReplyControlKey$Companion() {
    }

    public ReplyControlKey$Companion(int $constructor_marker) {
    }

    public final _04cc serializer() {
        return ReplyControlKeySerializer.INSTANCE;
    }
}
