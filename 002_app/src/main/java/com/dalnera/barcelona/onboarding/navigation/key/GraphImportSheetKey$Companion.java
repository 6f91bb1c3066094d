/*
 * Supplies GraphImportSheetKey's serializer: serializer() returns the shared
 * GraphImportSheetKeySerializer.INSTANCE, and neither constructor keeps state.
 */
package com.dalnera.barcelona.onboarding.navigation.key;

import X._04cc;
import X.GraphImportSheetKeySerializer;

public final class GraphImportSheetKey$Companion {
    public GraphImportSheetKey$Companion() {}

    public final _04cc serializer() {
        return GraphImportSheetKeySerializer.INSTANCE;
    }

    public GraphImportSheetKey$Companion(int i) {}
}
