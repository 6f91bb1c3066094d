/*
 * Reports only a billing status: the error message is always empty and the product is always null.
 */
package app.ui;

public final class BillingStatusResult implements ResultRecord {
    public final int kind;
    public final Object billingResponseCode;

    /**
     * The no-argument form records kind 0 and BILLING_UNAVAILABLE. The other form records kind 1
     * and the given status.
     */
    public BillingStatusResult() {
        this.kind = 0;
        this.billingResponseCode = BillingStatus.BILLING_UNAVAILABLE;
    }

    public BillingStatusResult(BillingStatus billingStatus) {
        this.kind = 1;
        this.billingResponseCode = billingStatus;
    }

    @Override
    public final String getErrorMessage() {
        return "";
    }

    @Override
    public final BillingProduct getProduct() {
        return null;
    }

    @Override
    public final BillingStatus getBillingResponseCode() {
        return (BillingStatus) this.billingResponseCode;
    }
}
