/*
 * A serializable screen key identified only by an approval id, which is used for both equality and
 * hashing.
 */
package com.meta.hatch.ui.chat.permissionview;

import X.Preconditions;
import X.ScreenKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchPermissionMessageEditorScreenKey implements ScreenKey {
    public static final HatchPermissionMessageEditorScreenKey$Companion Companion = new HatchPermissionMessageEditorScreenKey$Companion(0);
    public String approvalId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchPermissionMessageEditorScreenKey)) {
            return false;
        }
        return Preconditions.areEqual(this.approvalId, ((HatchPermissionMessageEditorScreenKey) obj).approvalId);
    }

    @Override
    public final int hashCode() {
        // approvalId must be non-null, because its hashCode is called directly. Two keys with the
        // same id produce the same hash.
        return this.approvalId.hashCode();
    }
}
