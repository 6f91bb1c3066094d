/*
 * Returns the single shared HatchReactionPickerKey serializer. Both constructors do nothing, and
 * the companion holds no state.
 */
package com.meta.hatch.ui.chat.view;

import X.KSerializer;

public final class HatchReactionPickerKey$Companion {
    public HatchReactionPickerKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchReactionPickerKey$$serializer.INSTANCE;
    }

    public HatchReactionPickerKey$Companion(int marker) {
    }
}
