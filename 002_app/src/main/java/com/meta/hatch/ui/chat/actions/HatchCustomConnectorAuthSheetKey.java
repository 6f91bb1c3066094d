/*
 * Bottom-sheet navigation key carrying a url and an optional sourceSessionId, serialized through
 * the serializer its Companion returns. Two keys are equal when both fields are equal, and
 * hashCode mixes the same two fields.
 */
package com.meta.hatch.ui.chat.actions;

import X.Preconditions;
import X.TimeUtils;

import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCustomConnectorAuthSheetKey implements HatchBottomSheetNavKey {
    public static final HatchCustomConnectorAuthSheetKey$Companion Companion = new HatchCustomConnectorAuthSheetKey$Companion(0);
    public String sourceSessionId;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchCustomConnectorAuthSheetKey)) {
            return false;
        }
        HatchCustomConnectorAuthSheetKey hatchCustomConnectorAuthSheetKey = (HatchCustomConnectorAuthSheetKey) obj;
        return Preconditions.areEqual(this.url, hatchCustomConnectorAuthSheetKey.url) && Preconditions.areEqual(this.sourceSessionId, hatchCustomConnectorAuthSheetKey.sourceSessionId);
    }

    @Override
    public final int hashCode() {
        // Multiplies the url hash by 31 and adds a term for the session id, so equal keys hash
        // equally. url is dereferenced directly, so it must be set before a key is hashed.
        return (this.url.hashCode() * 31) + TimeUtils.hashOrZero(this.sourceSessionId);
    }
}
