/*
 * Returns the shared ViewSourcesSheetKey serializer INSTANCE for kotlinx.serialization; the int
 * constructor argument is unused.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._04cc;
import X.ViewSourcesSheetKeySerializer;

public final class ViewSourcesSheetKey$Companion {
    public ViewSourcesSheetKey$Companion() {
    }

    public ViewSourcesSheetKey$Companion(int $constructor_marker) {
    }

    public final _04cc serializer() {
        return ViewSourcesSheetKeySerializer.INSTANCE;
    }
}
