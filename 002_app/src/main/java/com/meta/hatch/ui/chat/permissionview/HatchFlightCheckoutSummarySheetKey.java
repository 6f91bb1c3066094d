/*
 * A serializable approval sheet key that holds an approval id and an allowed flag; two keys are
 * equal only when both values match.
 */
package com.meta.hatch.ui.chat.permissionview;

import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFlightCheckoutSummarySheetKey implements HatchApprovalSheetKey {
    public static final HatchFlightCheckoutSummarySheetKey$Companion Companion = new HatchFlightCheckoutSummarySheetKey$Companion(0);
    public boolean allowed;
    public String approvalId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchFlightCheckoutSummarySheetKey)) {
            return false;
        }
        HatchFlightCheckoutSummarySheetKey hatchFlightCheckoutSummarySheetKey = (HatchFlightCheckoutSummarySheetKey) obj;
        return Preconditions.areEqual(this.approvalId, hatchFlightCheckoutSummarySheetKey.approvalId) && this.allowed == hatchFlightCheckoutSummarySheetKey.allowed;
    }

    @Override
    public final String getApprovalId() {
        return this.approvalId;
    }

    @Override
    public final int hashCode() {
        // approvalId must be non-null here, because its hashCode is called directly. Example: "a"
        // hashes to 97, and 97 times 31 is 3007. Adding 1231 for true gives 4238; adding 1237 for
        // false gives 4244.
        return (this.approvalId.hashCode() * 31) + Boolean.hashCode(this.allowed);
    }

    @Override
    public final boolean isAllowed() {
        return this.allowed;
    }
}
