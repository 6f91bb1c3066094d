/*
 * Supplies AppStartGraphImportSheetKey's serializer: serializer() returns the shared
 * AppStartGraphImportSheetKeySerializer.INSTANCE, and neither constructor keeps state.
 */
package com.dalnera.barcelona.onboarding.navigation.key;

import X._04cc;
import X.AppStartGraphImportSheetKeySerializer;

public final class AppStartGraphImportSheetKey$Companion {
    public AppStartGraphImportSheetKey$Companion() {}

    public final _04cc serializer() {
        return AppStartGraphImportSheetKeySerializer.INSTANCE;
    }

    public AppStartGraphImportSheetKey$Companion(int i) {}
}
