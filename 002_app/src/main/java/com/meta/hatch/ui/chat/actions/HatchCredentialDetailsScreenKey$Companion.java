/*
 * Companion accessor that returns the shared HatchCredentialDetailsScreenKey serializer instance,
 * so callers can reach it through the class.
 */
package com.meta.hatch.ui.chat.actions;

import X.KSerializer;

public final class HatchCredentialDetailsScreenKey$Companion {
    public HatchCredentialDetailsScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCredentialDetailsScreenKey$$serializer.INSTANCE;
    }

    public HatchCredentialDetailsScreenKey$Companion(int i) {}
}
