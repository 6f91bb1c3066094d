/*
 * Companion whose serializer() returns the shared HatchEmailThreadKey$$serializer instance used
 * for thread keys.
 */
package com.meta.hatch.ui.status.email;

import X._04cc;

public final class HatchEmailThreadKey$Companion {
    public HatchEmailThreadKey$Companion() {
    }

    public HatchEmailThreadKey$Companion(int i) {
        this();
    }

    public final _04cc serializer() {
        return HatchEmailThreadKey$$serializer.INSTANCE;
    }
}
