/*
 * A serializable approval sheet key made of an approval id and an allowed flag. Keys compare and
 * hash by both values.
 */
package com.meta.hatch.ui.chat.permissionview;

import X.Preconditions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchPermissionDecisionSheetKey implements HatchApprovalSheetKey {
    public static final HatchPermissionDecisionSheetKey$Companion Companion = new HatchPermissionDecisionSheetKey$Companion(0);
    public boolean allowed;
    public String approvalId;

    /**
     * Passes approvalId through Preconditions.checkNotNull before storing it. hashCode below also
     * dereferences it.
     */
    public HatchPermissionDecisionSheetKey(String approvalId, boolean allowed) {
        Preconditions.checkNotNull(approvalId);
        this.approvalId = approvalId;
        this.allowed = allowed;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final String getApprovalId() {
        return this.approvalId;
    }

    @Override
    public final boolean isAllowed() {
        return this.allowed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchPermissionDecisionSheetKey)) {
            return false;
        }
        HatchPermissionDecisionSheetKey hatchPermissionDecisionSheetKey = (HatchPermissionDecisionSheetKey) obj;
        return Preconditions.areEqual(this.approvalId, hatchPermissionDecisionSheetKey.approvalId) && this.allowed == hatchPermissionDecisionSheetKey.allowed;
    }

    @Override
    public final int hashCode() {
        // Example: approvalId "b" hashes to 98, and 98 times 31 is 3038. Adding 1231 for true
        // gives 4269; adding 1237 for false gives 4275.
        return (this.approvalId.hashCode() * 31) + Boolean.hashCode(this.allowed);
    }

    /**
     * Used by the deserializer, which sets both fields right after construction.
     */
    public HatchPermissionDecisionSheetKey() {}
}
