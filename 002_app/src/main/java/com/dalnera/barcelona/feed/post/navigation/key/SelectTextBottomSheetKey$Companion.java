/*
 * Returns the shared SelectTextBottomSheetKey serializer INSTANCE that kotlinx.serialization looks
 * up through serializer(); the int constructor argument is ignored.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._04cc;
import X.SelectTextBottomSheetKeySerializer;

public final class SelectTextBottomSheetKey$Companion {
    public SelectTextBottomSheetKey$Companion() {
    }

    public SelectTextBottomSheetKey$Companion(int $constructor_marker) {
    }

    public final _04cc serializer() {
        return SelectTextBottomSheetKeySerializer.INSTANCE;
    }
}
