/*
 * Returns the shared ShareToFoAUpsellKey serializer INSTANCE for kotlinx.serialization; the int
 * constructor parameter is never read.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._04cc;
import X.ShareToFoAUpsellKeySerializer;

public final class ShareToFoAUpsellKey$Companion {
    public ShareToFoAUpsellKey$Companion() {
    }

    public ShareToFoAUpsellKey$Companion(int $constructor_marker) {
    }

    public final _04cc serializer() {
        return ShareToFoAUpsellKeySerializer.INSTANCE;
    }
}
