/*
 * Returns the single shared HatchRichFormatScreenKey serializer. Both constructors do nothing, and
 * the companion holds no state.
 */
package com.meta.hatch.ui.chat.view;

import X.KSerializer;

public final class HatchRichFormatScreenKey$Companion {
    public HatchRichFormatScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchRichFormatScreenKey$$serializer.INSTANCE;
    }

    public HatchRichFormatScreenKey$Companion(int marker) {
    }
}
