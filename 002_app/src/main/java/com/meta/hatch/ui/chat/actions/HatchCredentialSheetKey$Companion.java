/*
 * Companion accessor that returns the shared HatchCredentialSheetKey serializer instance to
 * callers that ask the class for its serializer.
 */
package com.meta.hatch.ui.chat.actions;

import X.KSerializer;

public final class HatchCredentialSheetKey$Companion {
    public HatchCredentialSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCredentialSheetKey$$serializer.INSTANCE;
    }

    public HatchCredentialSheetKey$Companion(int i) {}
}
