/*
 * Navigation key for a credential details screen that carries two optional strings, origin and
 * detail, both null by default. equals and hashCode use both fields, so two keys holding the same
 * values are interchangeable as navigation keys.
 */
package com.meta.hatch.ui.chat.actions;

import X.NavKey;
import X.Preconditions;
import X.StickerUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCredentialDetailsScreenKey implements NavKey {
    public static final HatchCredentialDetailsScreenKey$Companion Companion = new HatchCredentialDetailsScreenKey$Companion(0);
    public String origin;
    public String detail;

    public HatchCredentialDetailsScreenKey() {
        origin = null;
        detail = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HatchCredentialDetailsScreenKey) {
                HatchCredentialDetailsScreenKey key = (HatchCredentialDetailsScreenKey) o;
                if (Preconditions.areEqual(origin, key.origin) && Preconditions.areEqual(detail, key.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the origin hash from StickerUtils plus detail's hashCode, or plus 0
        // when detail is null, so it depends on the same two fields that equals compares.
        int hash = StickerUtils.nullableHashCode(origin) * 31;
        String detailValue = detail;
        return hash + (detailValue != null ? detailValue.hashCode() : 0);
    }

    // Used by the generated serializer, which sets the fields afterwards.
    public HatchCredentialDetailsScreenKey(int i) {}
}
