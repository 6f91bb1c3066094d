/*
 * Returns the serializer singleton for DraftsPreviewFullScreenKey; the int-taking constructor
 * ignores its argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.DraftsPreviewFullScreenKeySerializer;
import X.KSerializer;

public final class DraftsPreviewFullScreenKey$Companion {
    public DraftsPreviewFullScreenKey$Companion() {
    }

    public DraftsPreviewFullScreenKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return DraftsPreviewFullScreenKeySerializer.INSTANCE;
    }
}
