/*
 * Bottom-sheet navigation key for a credential request. It is identified by requestId and also
 * carries an optional pageUrl and a showSaveToggle flag. Its fields are set one by one, as the
 * generated serializer does, and equality compares all three.
 */
package com.meta.hatch.ui.chat.actions;

import X.Preconditions;
import X.StickerUtils;

import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCredentialSheetKey implements HatchBottomSheetNavKey {
    public static final HatchCredentialSheetKey$Companion Companion = new HatchCredentialSheetKey$Companion(0);
    public String requestId;
    public String pageUrl;
    public boolean showSaveToggle;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HatchCredentialSheetKey) {
                HatchCredentialSheetKey key = (HatchCredentialSheetKey) o;
                if (Preconditions.areEqual(requestId, key.requestId) && Preconditions.areEqual(pageUrl, key.pageUrl) && showSaveToggle == key.showSaveToggle) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (31 * requestId hash + pageUrl hash) * 31 + toggle hash. requestId is
        // dereferenced directly, so it must be set before hashing.
        return (requestId.hashCode() * 31 + StickerUtils.nullableHashCode(pageUrl)) * 31 + Boolean.hashCode(showSaveToggle);
    }
}
