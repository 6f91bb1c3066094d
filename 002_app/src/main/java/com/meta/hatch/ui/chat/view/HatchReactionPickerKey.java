/*
 * Navigation key for a bottom sheet, identifying one message by messageId. Equality and hash
 * depend only on that id, so two keys for the same message are interchangeable.
 */
package com.meta.hatch.ui.chat.view;

import X.Preconditions;

import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchReactionPickerKey implements HatchBottomSheetNavKey {
    public static final HatchReactionPickerKey$Companion Companion = new HatchReactionPickerKey$Companion(0);
    public String messageId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HatchReactionPickerKey)) {
            return false;
        }
        return Preconditions.areEqual(this.messageId, ((HatchReactionPickerKey) o).messageId);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on messageId directly, so the id must be set before the key is hashed.
        return this.messageId.hashCode();
    }
}
