/*
 * Returns the single shared HatchCustomConnectorAuthSheetKey serializer from serializer(), the
 * same object on every call.
 */
package com.meta.hatch.ui.chat.actions;

import X.KSerializer;

public final class HatchCustomConnectorAuthSheetKey$Companion {
    public HatchCustomConnectorAuthSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCustomConnectorAuthSheetKey$$serializer.INSTANCE;
    }

    public HatchCustomConnectorAuthSheetKey$Companion(int i) {
    }
}
