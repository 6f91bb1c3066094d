/*
 * Hands kotlinx.serialization the shared TranslationPreferencesSheetKey serializer INSTANCE; the
 * int parameter of the second constructor only selects that overload.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._04cc;
import X.TranslationPreferencesSheetKeySerializer;

public final class TranslationPreferencesSheetKey$Companion {
    public TranslationPreferencesSheetKey$Companion() {
    }

    public TranslationPreferencesSheetKey$Companion(int $constructor_marker) {
    }

    public final _04cc serializer() {
        return TranslationPreferencesSheetKeySerializer.INSTANCE;
    }
}
